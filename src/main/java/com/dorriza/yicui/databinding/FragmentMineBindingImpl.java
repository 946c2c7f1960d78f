/*
 * Binds a MineModel to the mine fragment layout and drives the included mineAction binding. Eight
 * model observables (auth status, intro, mode LiveData, avatar, level, subtitle, shop-open flag,
 * nickname) and the mineAction binding take slots 0 to 8 with dirty bits 0x1 to 0x100; setModel
 * adds 0x200 and invalidateAll 0x400. executeBindings takes and clears the bits, re-reads and
 * re-registers only the affected observables, derives drawables and strings, updates views under
 * matching masks, then runs the child's pending pass.
 */
package com.dorriza.yicui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.viewBinding.bindingAdapter.ImageEngineAdapterKt;
import com.dorriza.base.viewBinding.bindingAdapter.ViewAdapterKt;
import com.dorriza.ui.widget.DynamicLinearLayout;
import com.dorriza.ui.widget.OpenGridView;
import com.dorriza.yicui.R;
import com.dorriza.yicui.ui.fragment.mine.MineModel;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view at index 7 (headerLayout) contains an include of view_mine_action whose binding
        // is placed in bindings[10]; 20 is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(7, new String[]{"view_mine_action"}, new int[]{10}, new int[]{R.layout.view_mine_action});
        // Views located by id fill slots 11 to 19, after the tagged views 0 to 9 and the include
        // at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.bg, 12);
        sViewsWithIds.put(R.id.cover, 13);
        sViewsWithIds.put(R.id.dataList, 14);
        sViewsWithIds.put(R.id.orderMore, 15);
        sViewsWithIds.put(R.id.order, 16);
        sViewsWithIds.put(R.id.bannerLayout, 17);
        sViewsWithIds.put(R.id.serviceMore, 18);
        sViewsWithIds.put(R.id.service, 19);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x400; bits
     * above 0x400 are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout rootLayout;
    public final ImageView avatarImage;
    public final ImageView levelImage;

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable slots, 0 to 8. bindings[9] becomes serviceMoreText, while the view with
        // id serviceMore (slot 18) is passed as the serviceTitleText argument.
        super(bindingComponent, root, 9
            , (FrameLayout) bindings[7]
            , (ViewMineActionBinding) bindings[10]
            , (FrameLayout) bindings[17]
            , (ImageView) bindings[12]
            , (TextView) bindings[6]
            , (CardView) bindings[13]
            , (DynamicLinearLayout) bindings[14]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (DynamicLinearLayout) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (ScrollView) bindings[11]
            , (OpenGridView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            );
        this.headerLayout.setTag(null);
        setContainedBinding(mineAction);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.authIcon.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.levelImage = (ImageView) bindings[3];
        this.levelImage.setTag(null);
        this.subtitleText.setTag(null);
        this.orderTitleText.setTag(null);
        this.serviceMoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone matches every mask in executeBindings except the child's bit 0x8.
                mDirtyFlags = 0x400L;
        }
        // The child is invalidated in the same call so a full refresh rebuilds both layouts.
        mineAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings ends by
        // running it.
        if (mineAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings rather than the handler
        // names: 0 auth status, 1 intro, 2 mode LiveData, 3 mineAction, 4 avatar, 5 level, 6
        // subtitle, 7 shop-open flag, 8 nickname.
        switch (localFieldId) {
            case 0 :
                return onLevelChanged((ObservableInt) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onBuyerModeChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onMineActionChanged((ViewMineActionBinding) object, fieldId);
            case 4 :
                return onAvatarUrlChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onOrderCountChanged((ObservableInt) object, fieldId);
            case 6 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onAuthFlagChanged((ObservableBoolean) object, fieldId);
            case 8 :
                return onNameChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here sets its slot's bit, from 0x1 for slot 0 up to 0x100 for slot 8, only when
     * fieldId is 0, and otherwise returns false without marking anything.
     */
    public final boolean onLevelChanged(ObservableInt Level, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(ObservableField<CharSequence> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBuyerModeChanged(MutableLiveData<Boolean> BuyerMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMineActionChanged(ViewMineActionBinding MineAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 falls outside every mask in executeBindings, so a child change alone
                    // recomputes nothing here and is handled by the final executeBindingsOn call.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAvatarUrlChanged(ObservableField<String> AvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOrderCountChanged(ObservableInt OrderCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAuthFlagChanged(ObservableBoolean AuthFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The child receives the same owner; updateLiveDataRegistration for the mode LiveData in
        // slot 2 observes through the owner set here.
        super.setLifecycleOwner(lifecycleOwner);
        mineAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 35 is the only id accepted; any other returns false and leaves the model unchanged.
        if (35 == variableId) {
            setModel((MineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(MineModel model) {
        // Stored before 0x200 is set, so the pass requestRebind schedules reads the new model; a
        // null model sends every read below to its default.
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock lets changes arriving mid-pass set fresh
            // bits for their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineModel model = this.model;
        boolean authStatusZero;
        Drawable authDrawable;
        CharSequence intro;
        String serviceTitle;
        String orderTitle;
        int level;
        boolean levelZero;
        boolean levelOne;
        String subtitle;
        boolean shopOpen;
        String nickname;
        boolean buyerMode;
        String avatarUrl;
        // 0x7f7 is every bit from 0x1 to 0x400 except 0x8; each block below tests its slot bit
        // ORed with 0x600, the model and full-refresh bits.
        if ((dirtyFlags & 0x7f7L) != 0) {
            // Example: status 0 picks ic_mine_auth and passes true as the authIcon gone flag; 1
            // picks ic_mine_auth_select; 2 picks ic_mine_auth with the flag false.
            long authDirtyFlags = dirtyFlags & 0x601L;
            if (authDirtyFlags != 0) {
                ObservableInt modelAuthStatus;
                if (model != null) {
                    modelAuthStatus = model.getAuthStatus();
                } else {
                    modelAuthStatus = null;
                }
                updateRegistration(0, modelAuthStatus);
                int authStatus;
                if (modelAuthStatus != null) {
                    authStatus = modelAuthStatus.get();
                } else {
                    // A missing model or observable counts as status 0.
                    authStatus = 0;
                }
                authStatusZero = authStatus == 0;
                boolean authStatusOne = authStatus == 1;
                if (authDirtyFlags != 0) {
                    dirtyFlags |= authStatusOne ? 0x1000L : 0x800L;
                }
                authDrawable = AppCompatResources.getDrawable(this.authIcon.getContext(),
                        authStatusOne ? R.drawable.ic_mine_auth_select : R.drawable.ic_mine_auth);
            } else {
                authStatusZero = false;
                authDrawable = null;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<CharSequence> modelIntro;
                if (model != null) {
                    modelIntro = model.getIntro();
                } else {
                    modelIntro = null;
                }
                updateRegistration(1, modelIntro);
                if (modelIntro != null) {
                    intro = modelIntro.get();
                } else {
                    intro = null;
                }
            } else {
                intro = null;
            }
            if ((dirtyFlags & 0x614L) != 0) {
                LiveData modelModeLiveData;
                ObservableField<String> modelAvatar;
                if (model != null) {
                    modelModeLiveData = model.getModeLiveData();
                    modelAvatar = model.getAvatar();
                } else {
                    modelModeLiveData = null;
                    modelAvatar = null;
                }
                updateLiveDataRegistration(2, modelModeLiveData);
                updateRegistration(4, modelAvatar);
                // The value is null until the LiveData is first set; safeUnbox turns null into
                // false, so the seller strings are the default.
                Boolean buyerModeValue = modelModeLiveData != null ? (Boolean) modelModeLiveData.getValue() : null;
                if (modelAvatar != null) {
                    avatarUrl = modelAvatar.get();
                } else {
                    avatarUrl = null;
                }
                buyerMode = ViewDataBinding.safeUnbox(buyerModeValue);
                // The strings are rebuilt only for 0x604; when just the avatar changed (0x10) they
                // stay null and are not applied, since their setText calls share the 0x604 guard.
                if ((dirtyFlags & 0x604L) != 0) {
                    if (buyerMode) {
                        dirtyFlags |= 0x10000L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    serviceTitle = this.serviceMoreText.getResources()
                            .getString(buyerMode ? R.string.my_buyer_service_title : R.string.my_seller_service_title);
                    orderTitle = buyerMode ? this.orderTitleText.getResources().getString(R.string.my_buyers_order_title)
                            : this.orderTitleText.getResources().getString(R.string.my_seller_order_title);
                } else {
                    orderTitle = null;
                    serviceTitle = null;
                }
            } else {
                orderTitle = null;
                buyerMode = false;
                avatarUrl = null;
                serviceTitle = null;
            }
            // Example: level 0 sets levelZero, so levelImage gets the gone flag; level 1 sets
            // 0x4000; any other level sets 0x2000, which the drawable choice below reads.
            long levelDirtyFlags = dirtyFlags & 0x620L;
            if (levelDirtyFlags != 0) {
                ObservableInt modelLevel;
                if (model != null) {
                    modelLevel = model.getLevel();
                } else {
                    modelLevel = null;
                }
                updateRegistration(5, modelLevel);
                if (modelLevel != null) {
                    level = modelLevel.get();
                } else {
                    // A missing model or observable counts as level 0 and hides the image.
                    level = 0;
                }
                levelZero = level == 0;
                levelOne = level == 1;
                if (levelDirtyFlags != 0) {
                    if (levelOne) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                level = 0;
                levelZero = false;
                levelOne = false;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> modelSubtitle;
                if (model != null) {
                    modelSubtitle = model.getSubtitle();
                } else {
                    modelSubtitle = null;
                }
                updateRegistration(6, modelSubtitle);
                if (modelSubtitle != null) {
                    subtitle = modelSubtitle.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // A missing model or observable gives shopOpen false, the value passed to setFlag on
            // nameText.
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableBoolean modelShopOpen;
                if (model != null) {
                    modelShopOpen = model.getShopOpen();
                } else {
                    modelShopOpen = null;
                }
                updateRegistration(7, modelShopOpen);
                if (modelShopOpen != null) {
                    shopOpen = modelShopOpen.get();
                } else {
                    shopOpen = false;
                }
            } else {
                shopOpen = false;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> modelNickname;
                if (model != null) {
                    modelNickname = model.getNickname();
                } else {
                    modelNickname = null;
                }
                updateRegistration(8, modelNickname);
                if (modelNickname != null) {
                    nickname = modelNickname.get();
                } else {
                    nickname = null;
                }
            } else {
                nickname = null;
            }
        } else {
            // Reached when no model-related bit is set, including a pass flagged only by the
            // child's 0x8: every value takes its default and the guarded view updates below are
            // skipped.
            level = 0;
            levelZero = false;
            authDrawable = null;
            shopOpen = false;
            nickname = null;
            orderTitle = null;
            subtitle = null;
            intro = null;
            serviceTitle = null;
            authStatusZero = false;
            levelOne = false;
            avatarUrl = null;
            buyerMode = false;
        }
        // level 1 shows the gold icon, level 2 the diamond icon, any other level the provider icon
        long levelFallbackFlags = dirtyFlags & 0x2000L;
        Drawable levelDrawable;
        if (levelFallbackFlags != 0) {
            boolean levelTwo = level == 2;
            if (levelFallbackFlags != 0) {
                dirtyFlags |= levelTwo ? 0x100000L : 0x80000L;
            }
            levelDrawable = AppCompatResources.getDrawable(this.levelImage.getContext(),
                    levelTwo ? R.drawable.ic_level_diamond : R.drawable.ic_level_provider);
        } else {
            levelDrawable = null;
        }
        // For level 1 the block above was skipped, so the gold drawable is chosen here; when the
        // level was not re-read the drawable falls back to null, but the same mask then skips the
        // image update.
        long levelBindingFlags = dirtyFlags & 0x620L;
        if (levelBindingFlags != 0) {
            if (levelOne) {
                levelDrawable = AppCompatResources.getDrawable(this.levelImage.getContext(), R.drawable.ic_level_gold);
            }
        } else {
            levelDrawable = null;
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {
            // The child gets the same model on a model change or full refresh; its own pass runs
            // at the end of this method.
            mineAction.setModel(model);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // nameText takes both the shop-open flag and the nickname, each under its own mask, so
            // either can change without reapplying the other.
            ViewAdapterKt.setFlag(this.nameText, shopOpen);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nickname);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, intro);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ViewAdapterKt.setGone(this.authIcon, authStatusZero);
            ImageViewBindingAdapter.setImageDrawable(this.authIcon, authDrawable);
        }
        if ((dirtyFlags & 0x614L) != 0) {
            // buyerMode is an argument of the avatar load, which is why it reruns on a mode change
            // (0x4) as well as an avatar change (0x10).
            ImageEngineAdapterKt.loadImage(this.avatarImage, avatarUrl, null, null, buyerMode, 0, false, false);
        }
        if (levelBindingFlags != 0) {
            ViewAdapterKt.setGone(this.levelImage, levelZero);
            ImageViewBindingAdapter.setImageDrawable(this.levelImage, levelDrawable);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // serviceTitle goes to serviceMoreText, the view from bindings[9].
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.orderTitleText, orderTitle);
            TextViewBindingAdapter.setText(this.serviceMoreText, serviceTitle);
        }
        // Runs on every pass, so changes pending in the included binding, including those flagged
        // only by 0x8, are applied after this layout's views.
        ViewDataBinding.executeBindingsOn(mineAction);
    }
}
