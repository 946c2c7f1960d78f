/*
 * Holder for the abstract component types that make up this app's Hilt graph. Each nested class
 * extends one standard Hilt component interface. It adds the injector and entry-point interfaces
 * whose methods the concrete singleton class must supply. Components are built top-down: the
 * singleton injects App and hands out the retained-activity builder, which builds per-activity
 * components. Those in turn build fragment components, while ViewModelC serves ViewModel bindings.
 * An annotated activity, fragment, dialog or cell is injectable only through the injector
 * interface that its component type lists here.
 */
package com.dorriza.yicui;

import com.dorriza.im.di.ImDataService;
import com.dorriza.live.di.LiveDataService;
import com.dorriza.mall.di.MallDataService;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component tree of the app: the application (singleton), retained-activity, activity,
 * fragment and view-model components. Each component type declares the injectors and entry points
 * it serves; DaggerApp_HiltComponents_SingletonC implements them.
 */
public final class App_HiltComponents {
  /**
   * The constructor is private because the class is only a namespace for the nested component
   * types and is never instantiated.
   */
  private App_HiltComponents() {
  }

  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ImDataService.DataServiceEntryPoint,
      LiveDataService.DataServiceEntryPoint,
      MallDataService.DataServiceEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Component that outlives configuration changes of a single activity. Its builder entry point
   * creates ActivityC instances as its children. Its lifecycle entry point exposes the retained
   * lifecycle that ends when the activity finishes for good.
   */
  public abstract static class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityRetainedComponent,
      GeneratedComponent {
  }

  /**
   * Per-activity component. Its injectors cover this app's annotated activities, such as
   * ContentActivity, LaunchActivity, MainActivity, GuideActivity and LoginActivity, plus base
   * activities from other modules. TransferActivity and UpgradeActivity have no entry-point
   * annotation and no injector here. ActivityEntryPoint supplies the activity's default ViewModel
   * factory. The fragment builder entry point makes each fragment's component a child of its host
   * activity's component.
   */
  public abstract static class ActivityC implements DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ActivityComponent,
      GeneratedComponent,
      com.dorriza.app.ui.search.BaseSearchActivity_GeneratedInjector,
      com.dorriza.base.ui.activies.BaseLaunchActivity_GeneratedInjector,
      com.dorriza.base.ui.activies.BaseMainActivity_GeneratedInjector,
      com.dorriza.yicui.ui.activity.ContentActivity_GeneratedInjector,
      com.dorriza.yicui.ui.activity.LaunchActivity_GeneratedInjector,
      com.dorriza.yicui.ui.activity.MainActivity_GeneratedInjector,
      com.dorriza.yicui.ui.activity.guide.GuideActivity_GeneratedInjector,
      com.dorriza.yicui.ui.fragment.setting.InfoDetailActivity_GeneratedInjector,
      com.dorriza.yicui.user.ui.login.main.LoginActivity_GeneratedInjector,
      com.dorriza.yicui.user.ui.setPwd.ForgetActivity_GeneratedInjector {
  }

  /**
   * Per-fragment component, created under the host activity's component. Besides fragments, its
   * injectors include dialogs and list cells such as TagDialog, ImInputCell and SpuCategoryCell,
   * so those classes can be injected too. Several simple names repeat across packages, for example
   * three LoginFragment, three LiveRoomDetailFragment and two ReportDialog classes. Because of
   * this they could not all be imported by simple name, and each injector is written with its full
   * package. FragmentEntryPoint supplies the default ViewModel factory behind viewModels() calls
   * such as the RecordModel in LiveRecommendFragment.
   */
  public abstract static class FragmentC implements DefaultViewModelFactories.FragmentEntryPoint,
      FragmentComponent,
      GeneratedComponent,
      com.dorriza.app.ui.cell.bam.BannerAndModuleCell_GeneratedInjector,
      com.dorriza.app.ui.fragment.setting.AppSettingFragment_GeneratedInjector,
      com.dorriza.app.ui.fragment.sys.SysListFragment_GeneratedInjector,
      com.dorriza.app.ui.fragment.sys.SysSettingFragment_GeneratedInjector,
      com.dorriza.app.ui.web.BaseWebFragment_GeneratedInjector,
      com.dorriza.content.ui.dialog.reply.CtReplyDialog_GeneratedInjector,
      com.dorriza.content.ui.fragment.comment.CtCommentListFragment_GeneratedInjector,
      com.dorriza.content.ui.fragment.content.article.CtArticleFragment_GeneratedInjector,
      com.dorriza.content.ui.fragment.content.imagetext.CtImageTextFragment_GeneratedInjector,
      com.dorriza.content.ui.fragment.content.list.CtPageFragment_GeneratedInjector,
      com.dorriza.content.ui.fragment.content.longVideo.CtLongVideoFragment_GeneratedInjector,
      com.dorriza.content.ui.fragment.content.shortVideo.CtShortVideoStreamFragment_GeneratedInjector,
      com.dorriza.content.ui.fragment.message.CtActionMsgListFragment_GeneratedInjector,
      com.dorriza.content.ui.fragment.publish.atUser.CtPublishAtUserFragment_GeneratedInjector,
      com.dorriza.content.ui.fragment.user.CtUserListFragment_GeneratedInjector,
      com.dorriza.im.ui.fragment.chat.ImChatFragment_GeneratedInjector,
      com.dorriza.im.ui.fragment.notice.ImNoticeFragment_GeneratedInjector,
      com.dorriza.im.ui.fragment.pushSetting.PushSettingFragment_GeneratedInjector,
      com.dorriza.im.ui.fragment.server.ImServerFragment_GeneratedInjector,
      com.dorriza.im.ui.fragment.session.ImSessionListFragment_GeneratedInjector,
      com.dorriza.live.ui.record.LiveRecordListFragment_GeneratedInjector,
      com.dorriza.live.ui.room.dialog.activity.LiveActivityDialog_GeneratedInjector,
      com.dorriza.live.ui.room.dialog.addgoods.AddLiveGoodsDialog_GeneratedInjector,
      com.dorriza.live.ui.room.dialog.buy.FastBuyDialog_GeneratedInjector,
      com.dorriza.live.ui.room.dialog.buy.FastBuyListDialog_GeneratedInjector,
      com.dorriza.live.ui.room.dialog.buy.FastPushBuyDialog_GeneratedInjector,
      com.dorriza.live.ui.room.dialog.comment.CommentDialog_GeneratedInjector,
      com.dorriza.live.ui.room.dialog.console.ConsoleDialog_GeneratedInjector,
      com.dorriza.live.ui.room.dialog.goods.GoodsDialog_GeneratedInjector,
      com.dorriza.live.ui.room.dialog.goods.PushGoodsDialog_GeneratedInjector,
      com.dorriza.live.ui.room.dialog.report.ReportDialog_GeneratedInjector,
      com.dorriza.live.ui.room.dialog.shortcut.LiveShortcutDialog_GeneratedInjector,
      com.dorriza.live.ui.room.dialog.userinfo.RecordUserInfoDialog_GeneratedInjector,
      com.dorriza.live.ui.room.dialog.userinfo.UserInfoDialog_GeneratedInjector,
      com.dorriza.live.ui.room.fragment.detail.LiveRoomDetailFragment_GeneratedInjector,
      com.dorriza.live.ui.room.fragment.detail.panel.LivePlayOverFragment_GeneratedInjector,
      com.dorriza.live.ui.room.fragment.detail.panel.push.LiveAnchorFragment_GeneratedInjector,
      com.dorriza.live.ui.room.fragment.detail.panel.push.PushStartPanelFragment_GeneratedInjector,
      com.dorriza.live.ui.room.fragment.detail.panel.pushover.LivePushOverFragment_GeneratedInjector,
      com.dorriza.live.ui.room.fragment.goods.GoodsPageFragment_GeneratedInjector,
      com.dorriza.live.ui.room.fragment.goods.GoodsPushPageFragment_GeneratedInjector,
      com.dorriza.live.ui.room.fragment.recorduser.RecordUserListFragment_GeneratedInjector,
      com.dorriza.mall.ui.dialog.activity.ActivityListFragment_GeneratedInjector,
      com.dorriza.mall.ui.dialog.activity.MallSecondActivityDialog_GeneratedInjector,
      com.dorriza.mall.ui.fragment.fastbuy.FastBuyListFragment_GeneratedInjector,
      com.dorriza.mall.ui.fragment.spulist.MallSpuListFragment_GeneratedInjector,
      com.dorriza.mall.ui.fragment.spuselect.SpuSelectFragment_GeneratedInjector,
      com.dorriza.role.ui.fragment.change.ChangeFragment_GeneratedInjector,
      com.dorriza.role.ui.fragment.create.RoleCreateRoleFragment_GeneratedInjector,
      com.dorriza.role.ui.fragment.create.SelectRoleTypeFragment_GeneratedInjector,
      com.dorriza.role.ui.fragment.home.RoleHomeFragment_GeneratedInjector,
      com.dorriza.role.ui.fragment.join.JoinRoleFragment_GeneratedInjector,
      com.dorriza.role.ui.fragment.login.LoginFragment_GeneratedInjector,
      com.dorriza.role.ui.fragment.roleselect.RoleSelectFragment_GeneratedInjector,
      com.dorriza.ui.dialog.action.ActionDialog_GeneratedInjector,
      com.dorriza.ui.dialog.selectList.SelectListDialog_GeneratedInjector,
      com.dorriza.user.ui.dialog.ProtocolDialog_GeneratedInjector,
      com.dorriza.user.ui.fragment.block.UserBlockFragment_GeneratedInjector,
      com.dorriza.user.ui.fragment.login.LoginFragment_GeneratedInjector,
      com.dorriza.yicui.app.ui.FeedbackFragment_GeneratedInjector,
      com.dorriza.yicui.app.ui.WebFragment_GeneratedInjector,
      com.dorriza.yicui.app.ui.appbar.LiveAppBarFragment_GeneratedInjector,
      com.dorriza.yicui.app.ui.appbar.MallAppBarFragment_GeneratedInjector,
      com.dorriza.yicui.app.ui.cell.AppBannerCell_GeneratedInjector,
      com.dorriza.yicui.app.ui.cell.AppModuleCell_GeneratedInjector,
      com.dorriza.yicui.app.ui.cell.BannerAndModuleCell_GeneratedInjector,
      com.dorriza.yicui.app.ui.dialog.liveSetting.LiveSettingDialog_GeneratedInjector,
      com.dorriza.yicui.app.ui.search.SearchBeforeFragment_GeneratedInjector,
      com.dorriza.yicui.app.ui.search.SearchResultFragment_GeneratedInjector,
      com.dorriza.yicui.app.ui.syssetting.SysSettingsFragment_GeneratedInjector,
      com.dorriza.yicui.content.ui.dialog.ReportDialog_GeneratedInjector,
      com.dorriza.yicui.content.ui.fragment.list.UserListFragment_GeneratedInjector,
      com.dorriza.yicui.content.ui.fragment.message.ActionMsgListFragment_GeneratedInjector,
      com.dorriza.yicui.content.ui.fragment.message.AtMsgListFragment_GeneratedInjector,
      com.dorriza.yicui.content.ui.fragment.message.CommentMsgListFragment_GeneratedInjector,
      com.dorriza.yicui.im.ui.cell.ImInputCell_GeneratedInjector,
      com.dorriza.yicui.im.ui.fragment.ChatFragment_GeneratedInjector,
      com.dorriza.yicui.im.ui.fragment.MessageFragment_GeneratedInjector,
      com.dorriza.yicui.im.ui.fragment.NotificationSettingFragment_GeneratedInjector,
      com.dorriza.yicui.im.ui.fragment.ServerListFragment_GeneratedInjector,
      com.dorriza.yicui.im.ui.fragment.SessionListFragment_GeneratedInjector,
      com.dorriza.yicui.live.ui.dialog.ChoosePayTypeDialog_GeneratedInjector,
      com.dorriza.yicui.live.ui.dialog.CommentDialog_GeneratedInjector,
      com.dorriza.yicui.live.ui.dialog.GoodsDialog_GeneratedInjector,
      com.dorriza.yicui.live.ui.dialog.LiveActivityDialog_GeneratedInjector,
      com.dorriza.yicui.live.ui.dialog.LiveRecordUserDialog_GeneratedInjector,
      com.dorriza.yicui.live.ui.dialog.LiveUserInfoDialog_GeneratedInjector,
      com.dorriza.yicui.live.ui.dialog.fastBuy.FastBuyDialog_GeneratedInjector,
      com.dorriza.yicui.live.ui.dialog.setting.LiveSettingDialog_GeneratedInjector,
      com.dorriza.yicui.live.ui.dialog.tag.TagDialog_GeneratedInjector,
      com.dorriza.yicui.live.ui.dialog.tag.TagManagerDialog_GeneratedInjector,
      com.dorriza.yicui.live.ui.dialog.tag.addTag.AddTagFragment_GeneratedInjector,
      com.dorriza.yicui.live.ui.dialog.tag.editTag.EditTagFragment_GeneratedInjector,
      com.dorriza.yicui.live.ui.dialog.tag.manager.SubTagFragment_GeneratedInjector,
      com.dorriza.yicui.live.ui.dialog.tag.manager.TagFragment_GeneratedInjector,
      com.dorriza.yicui.live.ui.dialog.tag.selectTag.SelectTagFragment_GeneratedInjector,
      com.dorriza.yicui.live.ui.fragment.LiveGoodsFragment_GeneratedInjector,
      com.dorriza.yicui.live.ui.fragment.RecordUserListFragment_GeneratedInjector,
      com.dorriza.yicui.live.ui.fragment.play.LiveNormalOverPanel_GeneratedInjector,
      com.dorriza.yicui.live.ui.fragment.play.LiveRoomDetailFragment_GeneratedInjector,
      com.dorriza.yicui.live.ui.fragment.play.NormalPanel_GeneratedInjector,
      com.dorriza.yicui.live.ui.fragment.push.LiveAnchorPanel_GeneratedInjector,
      com.dorriza.yicui.live.ui.fragment.push.LivePushGoodsFragment_GeneratedInjector,
      com.dorriza.yicui.live.ui.fragment.push.LivePushOverPanel_GeneratedInjector,
      com.dorriza.yicui.live.ui.fragment.push.LivePushStartPanel_GeneratedInjector,
      com.dorriza.yicui.live.ui.fragment.push.LiveRoomDetailFragment_GeneratedInjector,
      com.dorriza.yicui.live.ui.fragment.record.LiveRecommendFragment_GeneratedInjector,
      com.dorriza.yicui.live.ui.fragment.record.LiveRecordListFragment_GeneratedInjector,
      com.dorriza.yicui.mall.ui.FastBuyListFragment_GeneratedInjector,
      com.dorriza.yicui.mall.ui.MallActivityFragment_GeneratedInjector,
      com.dorriza.yicui.mall.ui.SelectRoleSpuFragment_GeneratedInjector,
      com.dorriza.yicui.mall.ui.SpuCategoryCell_GeneratedInjector,
      com.dorriza.yicui.mall.ui.SpuListFragment_GeneratedInjector,
      com.dorriza.yicui.ui.dialog.MoreDialog_GeneratedInjector,
      com.dorriza.yicui.ui.dialog.service.ServiceDialog_GeneratedInjector,
      com.dorriza.yicui.ui.fragment.fansdata.FansActivityDataFragment_GeneratedInjector,
      com.dorriza.yicui.ui.fragment.mine.MineFragment_GeneratedInjector,
      com.dorriza.yicui.ui.fragment.setting.SettingFragment_GeneratedInjector,
      com.dorriza.yicui.user.ui.EditUserInfoFragment_GeneratedInjector,
      com.dorriza.yicui.user.ui.login.main.AccountLoginFragment_GeneratedInjector,
      com.dorriza.yicui.user.ui.login.main.LoginFragment_GeneratedInjector,
      com.dorriza.yicui.user.ui.login.main.OldAccountLoginFragment_GeneratedInjector,
      com.dorriza.yicui.user.ui.login.preLogin.TokenLoginFragment_GeneratedInjector,
      com.dorriza.yicui.user.ui.problem.ProblemDialog_GeneratedInjector,
      com.dorriza.yicui.user.ui.protocol.ProtocolDialog_GeneratedInjector,
      com.dorriza.yicui.user.ui.setPwd.CheckPhoneFragment_GeneratedInjector,
      com.dorriza.yicui.user.ui.setPwd.ResetPwdFragment_GeneratedInjector,
      com.dorriza.yicui.user.ui.setPwd.VerifyCodeFragment_GeneratedInjector {
  }

  /**
   * Component for ViewModels, a child of the retained-activity component in Hilt's tree. Its
   * factories entry point gives HiltViewModelFactory access to the ViewModel bindings held in this
   * component.
   */
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent,
      GeneratedComponent {
  }
}
