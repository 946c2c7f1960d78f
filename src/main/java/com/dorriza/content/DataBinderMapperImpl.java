/*
 * Turns content's data-binding layouts into their binding objects and translates between layout
 * resource ids, root view tags and bindable names. A layout resource id is first narrowed to a
 * local number from 1 to 30 through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks
 * the root view's tag and builds the matching *BindingImpl. getLayoutId and convertBrIdToString
 * run the opposite lookups on two tables held in nested classes, which are built on first use.
 * Layouts and ids this mapper does not own give null or 0, and collectDependencies returns the
 * base-adapter mapper and the base module's mapper as this mapper's dependencies.
 */
package com.dorriza.content;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.content.databinding.ContentCellLayoutBindingImpl;
import com.dorriza.content.databinding.ContentDialogReplyBindingImpl;
import com.dorriza.content.databinding.ContentFragmentPublishPictureBindingImpl;
import com.dorriza.content.databinding.ContentFragmentPublishVideoBindingImpl;
import com.dorriza.content.databinding.ContentViewContentTopBindingImpl;
import com.dorriza.content.databinding.ContentViewItemBigImgArticleBindingImpl;
import com.dorriza.content.databinding.ContentViewItemCategoryBindingImpl;
import com.dorriza.content.databinding.ContentViewItemCommentBindingImpl;
import com.dorriza.content.databinding.ContentViewItemImgBindingImpl;
import com.dorriza.content.databinding.ContentViewItemLongVedioBindingImpl;
import com.dorriza.content.databinding.ContentViewItemMessageCommentOrAtBindingImpl;
import com.dorriza.content.databinding.ContentViewItemMessageLikeCollectBindingImpl;
import com.dorriza.content.databinding.ContentViewItemPublishCategoryBindingImpl;
import com.dorriza.content.databinding.ContentViewItemPublishPictureBindingImpl;
import com.dorriza.content.databinding.ContentViewItemReleaseAtBuddyBindingImpl;
import com.dorriza.content.databinding.ContentViewItemReportBindingImpl;
import com.dorriza.content.databinding.ContentViewItemShortVedioBindingImpl;
import com.dorriza.content.databinding.ContentViewItemSmallImgArticleBindingImpl;
import com.dorriza.content.databinding.ContentViewItemThreeImgArticleBindingImpl;
import com.dorriza.content.databinding.ContentViewItemTopicBindingImpl;
import com.dorriza.content.databinding.ContentViewItemTopicCategoryBindingImpl;
import com.dorriza.content.databinding.ContentViewItemTopicTabBindingImpl;
import com.dorriza.content.databinding.ContentViewItemUserBindingImpl;
import com.dorriza.content.databinding.ContentViewLongvideoTopBindingImpl;
import com.dorriza.content.databinding.ContentViewPublishAtUserTopBindingImpl;
import com.dorriza.content.databinding.ContentViewSimpleUserBindingImpl;
import com.dorriza.content.databinding.ContentViewTopBindingImpl;
import com.dorriza.content.databinding.ContentViewTopicOtherBindingImpl;
import com.dorriza.content.databinding.ContentViewTopicTopBindingImpl;
import com.dorriza.content.databinding.ContentViewUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps content's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats anything not above 0 as a layout this mapper does not own. Giving a
   * layout the number 0 would therefore make it unreachable.
   */
  private static final int LAYOUT_CONTENTCELLLAYOUT = 1;

  /**
   * The numbers follow the alphabetical order of the layout names. The code itself needs only that
   * each number is distinct and above 0, and that it matches a case label in getDataBinder.
   */
  private static final int LAYOUT_CONTENTDIALOGREPLY = 2;

  /**
   * Numbers 3 and 4 are the two fragment layouts. Each has its own case and needs a tag ending in
   * _0, like every other layout here.
   */
  private static final int LAYOUT_CONTENTFRAGMENTPUBLISHPICTURE = 3;

  private static final int LAYOUT_CONTENTFRAGMENTPUBLISHVIDEO = 4;

  private static final int LAYOUT_CONTENTVIEWCONTENTTOP = 5;

  /**
   * Numbers 6 to 23 cover the content_view_item_* layouts, in name order.
   */
  private static final int LAYOUT_CONTENTVIEWITEMBIGIMGARTICLE = 6;

  private static final int LAYOUT_CONTENTVIEWITEMCATEGORY = 7;

  private static final int LAYOUT_CONTENTVIEWITEMCOMMENT = 8;

  private static final int LAYOUT_CONTENTVIEWITEMIMG = 9;

  private static final int LAYOUT_CONTENTVIEWITEMLONGVEDIO = 10;

  private static final int LAYOUT_CONTENTVIEWITEMMESSAGECOMMENTORAT = 11;

  private static final int LAYOUT_CONTENTVIEWITEMMESSAGELIKECOLLECT = 12;

  private static final int LAYOUT_CONTENTVIEWITEMPUBLISHCATEGORY = 13;

  private static final int LAYOUT_CONTENTVIEWITEMPUBLISHPICTURE = 14;

  private static final int LAYOUT_CONTENTVIEWITEMRELEASEATBUDDY = 15;

  private static final int LAYOUT_CONTENTVIEWITEMREPORT = 16;

  private static final int LAYOUT_CONTENTVIEWITEMSHORTVEDIO = 17;

  private static final int LAYOUT_CONTENTVIEWITEMSMALLIMGARTICLE = 18;

  private static final int LAYOUT_CONTENTVIEWITEMTHREEIMGARTICLE = 19;

  private static final int LAYOUT_CONTENTVIEWITEMTOPIC = 20;

  private static final int LAYOUT_CONTENTVIEWITEMTOPICCATEGORY = 21;

  private static final int LAYOUT_CONTENTVIEWITEMTOPICTAB = 22;

  private static final int LAYOUT_CONTENTVIEWITEMUSER = 23;

  /**
   * Numbers 24 to 30 are the content_view_* layouts whose names do not contain item.
   */
  private static final int LAYOUT_CONTENTVIEWLONGVIDEOTOP = 24;

  private static final int LAYOUT_CONTENTVIEWPUBLISHATUSERTOP = 25;

  private static final int LAYOUT_CONTENTVIEWSIMPLEUSER = 26;

  private static final int LAYOUT_CONTENTVIEWTOP = 27;

  private static final int LAYOUT_CONTENTVIEWTOPICOTHER = 28;

  private static final int LAYOUT_CONTENTVIEWTOPICTOP = 29;

  /**
   * 30 is the highest local number. It equals the number of layouts, the capacity of both layout
   * tables and the count of case labels in getDataBinder.
   */
  private static final int LAYOUT_CONTENTVIEWUSER = 30;

  /**
   * Keyed by R.layout id and filled once in the static block below. The capacity of 30 equals the
   * number of put calls, so the array never has to grow.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Adding a layout takes four matching edits: a new constant, a put here, a case in
    // getDataBinder and an entry in InnerLayoutIdLookup. A layout missing from this table falls
    // through to null even if it has a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_cell_layout, LAYOUT_CONTENTCELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dialog_reply, LAYOUT_CONTENTDIALOGREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_fragment_publish_picture, LAYOUT_CONTENTFRAGMENTPUBLISHPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_fragment_publish_video, LAYOUT_CONTENTFRAGMENTPUBLISHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_content_top, LAYOUT_CONTENTVIEWCONTENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_big_img_article, LAYOUT_CONTENTVIEWITEMBIGIMGARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_category, LAYOUT_CONTENTVIEWITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_comment, LAYOUT_CONTENTVIEWITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_img, LAYOUT_CONTENTVIEWITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_long_vedio, LAYOUT_CONTENTVIEWITEMLONGVEDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_message_comment_or_at, LAYOUT_CONTENTVIEWITEMMESSAGECOMMENTORAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_message_like_collect, LAYOUT_CONTENTVIEWITEMMESSAGELIKECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_publish_category, LAYOUT_CONTENTVIEWITEMPUBLISHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_publish_picture, LAYOUT_CONTENTVIEWITEMPUBLISHPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_release_at_buddy, LAYOUT_CONTENTVIEWITEMRELEASEATBUDDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_report, LAYOUT_CONTENTVIEWITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_short_vedio, LAYOUT_CONTENTVIEWITEMSHORTVEDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_small_img_article, LAYOUT_CONTENTVIEWITEMSMALLIMGARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_three_img_article, LAYOUT_CONTENTVIEWITEMTHREEIMGARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_topic, LAYOUT_CONTENTVIEWITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_topic_category, LAYOUT_CONTENTVIEWITEMTOPICCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_topic_tab, LAYOUT_CONTENTVIEWITEMTOPICTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_item_user, LAYOUT_CONTENTVIEWITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_longvideo_top, LAYOUT_CONTENTVIEWLONGVIDEOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_publish_at_user_top, LAYOUT_CONTENTVIEWPUBLISHATUSERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_simple_user, LAYOUT_CONTENTVIEWSIMPLEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_top, LAYOUT_CONTENTVIEWTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_topic_other, LAYOUT_CONTENTVIEWTOPICOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_topic_top, LAYOUT_CONTENTVIEWTOPICTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_user, LAYOUT_CONTENTVIEWUSER);
  }

  /**
   * Builds the binding for a layout with a single root view. Example:
   * R.layout.content_view_item_comment looks up to 8, so the tag must equal
   * "layout/content_view_item_comment_0", and a ContentViewItemCommentBindingImpl over view is
   * returned. The same layout id with any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table comes back as 0, so the test below sends it straight to the
    // final null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. An untagged view
      // from another module's layout is therefore not rejected here.
      final Object tag = view.getTag();
      // A layout this mapper owns, with a root that carries no tag, cannot be checked against its
      // expected tag. It throws here rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with the layout path plus "_0". On a match it constructs the
      // binding; on a mismatch it throws IllegalArgumentException quoting the received tag. No
      // case falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTCELLLAYOUT: {
          // equals is called on the string literal, so a tag that is not a String just fails the
          // comparison and leads to the throw below, rather than a cast error.
          if ("layout/content_cell_layout_0".equals(tag)) {
            return new ContentCellLayoutBindingImpl(component, view);
          }
          // Reached when a view inflated for content_cell_layout carries some other tag. The
          // message includes that tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for content_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDIALOGREPLY: {
          if ("layout/content_dialog_reply_0".equals(tag)) {
            return new ContentDialogReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_dialog_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFRAGMENTPUBLISHPICTURE: {
          if ("layout/content_fragment_publish_picture_0".equals(tag)) {
            return new ContentFragmentPublishPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_fragment_publish_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFRAGMENTPUBLISHVIDEO: {
          if ("layout/content_fragment_publish_video_0".equals(tag)) {
            return new ContentFragmentPublishVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_fragment_publish_video is invalid. Received: " + tag);
        }
        // Case 5 is the first of the content_view_* layouts. Like every case, it accepts exactly
        // one tag string.
        case  LAYOUT_CONTENTVIEWCONTENTTOP: {
          if ("layout/content_view_content_top_0".equals(tag)) {
            return new ContentViewContentTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_content_top is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMBIGIMGARTICLE: {
          if ("layout/content_view_item_big_img_article_0".equals(tag)) {
            return new ContentViewItemBigImgArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_big_img_article is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMCATEGORY: {
          if ("layout/content_view_item_category_0".equals(tag)) {
            return new ContentViewItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMCOMMENT: {
          if ("layout/content_view_item_comment_0".equals(tag)) {
            return new ContentViewItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMIMG: {
          if ("layout/content_view_item_img_0".equals(tag)) {
            return new ContentViewItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMLONGVEDIO: {
          if ("layout/content_view_item_long_vedio_0".equals(tag)) {
            return new ContentViewItemLongVedioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_long_vedio is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMMESSAGECOMMENTORAT: {
          if ("layout/content_view_item_message_comment_or_at_0".equals(tag)) {
            return new ContentViewItemMessageCommentOrAtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_message_comment_or_at is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMMESSAGELIKECOLLECT: {
          if ("layout/content_view_item_message_like_collect_0".equals(tag)) {
            return new ContentViewItemMessageLikeCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_message_like_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMPUBLISHCATEGORY: {
          if ("layout/content_view_item_publish_category_0".equals(tag)) {
            return new ContentViewItemPublishCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_publish_category is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMPUBLISHPICTURE: {
          if ("layout/content_view_item_publish_picture_0".equals(tag)) {
            return new ContentViewItemPublishPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_publish_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMRELEASEATBUDDY: {
          if ("layout/content_view_item_release_at_buddy_0".equals(tag)) {
            return new ContentViewItemReleaseAtBuddyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_release_at_buddy is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMREPORT: {
          if ("layout/content_view_item_report_0".equals(tag)) {
            return new ContentViewItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMSHORTVEDIO: {
          if ("layout/content_view_item_short_vedio_0".equals(tag)) {
            return new ContentViewItemShortVedioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_short_vedio is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMSMALLIMGARTICLE: {
          if ("layout/content_view_item_small_img_article_0".equals(tag)) {
            return new ContentViewItemSmallImgArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_small_img_article is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMTHREEIMGARTICLE: {
          if ("layout/content_view_item_three_img_article_0".equals(tag)) {
            return new ContentViewItemThreeImgArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_three_img_article is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMTOPIC: {
          if ("layout/content_view_item_topic_0".equals(tag)) {
            return new ContentViewItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMTOPICCATEGORY: {
          if ("layout/content_view_item_topic_category_0".equals(tag)) {
            return new ContentViewItemTopicCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_topic_category is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMTOPICTAB: {
          if ("layout/content_view_item_topic_tab_0".equals(tag)) {
            return new ContentViewItemTopicTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_topic_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWITEMUSER: {
          if ("layout/content_view_item_user_0".equals(tag)) {
            return new ContentViewItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWLONGVIDEOTOP: {
          if ("layout/content_view_longvideo_top_0".equals(tag)) {
            return new ContentViewLongvideoTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_longvideo_top is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWPUBLISHATUSERTOP: {
          if ("layout/content_view_publish_at_user_top_0".equals(tag)) {
            return new ContentViewPublishAtUserTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_publish_at_user_top is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWSIMPLEUSER: {
          if ("layout/content_view_simple_user_0".equals(tag)) {
            return new ContentViewSimpleUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_simple_user is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWTOP: {
          if ("layout/content_view_top_0".equals(tag)) {
            return new ContentViewTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_top is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWTOPICOTHER: {
          if ("layout/content_view_topic_other_0".equals(tag)) {
            return new ContentViewTopicOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_topic_other is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTVIEWTOPICTOP: {
          if ("layout/content_view_topic_top_0".equals(tag)) {
            return new ContentViewTopicTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_topic_top is invalid. Received: " + tag);
        }
        // This is the last case, number 30. Every number from 1 to 30 has a case, and each one
        // either returns or throws, so an owned layout never reaches the null after the switch.
        case  LAYOUT_CONTENTVIEWUSER: {
          if ("layout/content_view_user_0".equals(tag)) {
            return new ContentViewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view_user is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP get here. Null means this mapper does
    // not own the layout.
    return null;
  }

  /**
   * Variant for layouts with several root views. It reads only the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same ownership test as the single-view variant. Ids unknown here skip the tag check
    // entirely.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Even with no binding to build, a known layout whose first view has no tag still throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels. Once the tag check passes, this method therefore returns
      // null for every layout, owned or not.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, "layout/content_view_top_0" gives
   * R.layout.content_view_top.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so a call with null never causes
    // the table to be built.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer. It is turned into 0 instead of being unboxed, so
    // callers see the same no-layout value as for a null tag, and no exception is thrown.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable id back to its name; for example, 61 gives "comment". SparseArray.get returns
   * null for any id not in the table, including numbers skipped in the sequence such as 62, 71 and
   * 74.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new mapper instances. The capacity of 2 matches the two
   * entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorriza.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Bindable id to name table, mirroring the constants in BR. As a nested class it is initialised
   * by the JVM only when sKeys is first read, so the first call to convertBrIdToString pays for
   * building it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 18 equals the number of entries. Each key must equal the value of the BR
     * field of the same name, or a name is returned for the wrong id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // 0 is _all, the data-binding id that stands for every bindable at once. The rest keep the
      // same numbers as BR.
      sKeys.put(0, "_all");
      sKeys.put(8, "data");
      sKeys.put(31, "item");
      sKeys.put(60, "booleanFlag");
      sKeys.put(61, "comment");
      sKeys.put(63, "createTime");
      sKeys.put(64, "date");
      sKeys.put(65, "desc");
      sKeys.put(66, "followObservable");
      sKeys.put(67, "followState");
      sKeys.put(68, "followStyle");
      sKeys.put(69, "followed");
      sKeys.put(70, "publishModel");
      sKeys.put(72, "showFollow");
      sKeys.put(73, "topic");
      sKeys.put(75, "user");
      sKeys.put(76, "userModel");
      sKeys.put(77, "userName");
    }
  }

  /**
   * Tag to layout id table, read only by getLayoutId. Like InnerBrLookup, it is built on first
   * access to sKeys rather than when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout, the same 30 layouts as INTERNAL_LAYOUT_ID_LOOKUP. Each key is
     * the tag that layout's case in getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // A layout's tag string here and in its getDataBinder case must be changed together.
      // Otherwise getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/content_cell_layout_0", R.layout.content_cell_layout);
      sKeys.put("layout/content_dialog_reply_0", R.layout.content_dialog_reply);
      sKeys.put("layout/content_fragment_publish_picture_0", R.layout.content_fragment_publish_picture);
      sKeys.put("layout/content_fragment_publish_video_0", R.layout.content_fragment_publish_video);
      sKeys.put("layout/content_view_content_top_0", R.layout.content_view_content_top);
      sKeys.put("layout/content_view_item_big_img_article_0", R.layout.content_view_item_big_img_article);
      sKeys.put("layout/content_view_item_category_0", R.layout.content_view_item_category);
      sKeys.put("layout/content_view_item_comment_0", R.layout.content_view_item_comment);
      sKeys.put("layout/content_view_item_img_0", R.layout.content_view_item_img);
      sKeys.put("layout/content_view_item_long_vedio_0", R.layout.content_view_item_long_vedio);
      sKeys.put("layout/content_view_item_message_comment_or_at_0", R.layout.content_view_item_message_comment_or_at);
      sKeys.put("layout/content_view_item_message_like_collect_0", R.layout.content_view_item_message_like_collect);
      sKeys.put("layout/content_view_item_publish_category_0", R.layout.content_view_item_publish_category);
      sKeys.put("layout/content_view_item_publish_picture_0", R.layout.content_view_item_publish_picture);
      sKeys.put("layout/content_view_item_release_at_buddy_0", R.layout.content_view_item_release_at_buddy);
      sKeys.put("layout/content_view_item_report_0", R.layout.content_view_item_report);
      sKeys.put("layout/content_view_item_short_vedio_0", R.layout.content_view_item_short_vedio);
      sKeys.put("layout/content_view_item_small_img_article_0", R.layout.content_view_item_small_img_article);
      sKeys.put("layout/content_view_item_three_img_article_0", R.layout.content_view_item_three_img_article);
      sKeys.put("layout/content_view_item_topic_0", R.layout.content_view_item_topic);
      sKeys.put("layout/content_view_item_topic_category_0", R.layout.content_view_item_topic_category);
      sKeys.put("layout/content_view_item_topic_tab_0", R.layout.content_view_item_topic_tab);
      sKeys.put("layout/content_view_item_user_0", R.layout.content_view_item_user);
      sKeys.put("layout/content_view_longvideo_top_0", R.layout.content_view_longvideo_top);
      sKeys.put("layout/content_view_publish_at_user_top_0", R.layout.content_view_publish_at_user_top);
      sKeys.put("layout/content_view_simple_user_0", R.layout.content_view_simple_user);
      sKeys.put("layout/content_view_top_0", R.layout.content_view_top);
      sKeys.put("layout/content_view_topic_other_0", R.layout.content_view_topic_other);
      sKeys.put("layout/content_view_topic_top_0", R.layout.content_view_topic_top);
      sKeys.put("layout/content_view_user_0", R.layout.content_view_user);
    }
  }
}
