/*
 * Builds the app's object graph for Hilt. A root component owns the Application context module and
 * a small set of cached shared services. Nested classes build activity-retained, activity,
 * fragment and view-model components, and each of them reaches back to the root through a
 * singletonC field. Every request goes through a SwitchingProvider whose integer id picks one
 * factory method. A provider wrapped in DoubleCheck yields one instance per component; an
 * unwrapped one builds a new object on every get(). View models are found by class-name key: an
 * activity hands Hilt a key set and a view-model component builder, and the view-model component
 * returns a map from name to provider.
 */
package com.dorriza.yicui;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.dorriza.app.api.repo.SettingRepo;
import com.dorriza.app.ui.cell.bam.AppBothModel;
import com.dorriza.app.ui.cell.bam.AppBothModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.app.ui.cell.bam.BannerAndModuleCell;
import com.dorriza.app.ui.cell.banner.BannerModel;
import com.dorriza.app.ui.cell.banner.BannerModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.app.ui.cell.module.ModuleModel;
import com.dorriza.app.ui.cell.module.ModuleModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.app.ui.fragment.cityCodeChoose.CityCodeChooseModel;
import com.dorriza.app.ui.fragment.cityCodeChoose.CityCodeChooseModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.app.ui.fragment.feedback.FeedBackFragment_MembersInjector;
import com.dorriza.app.ui.fragment.feedback.FeedbackModel;
import com.dorriza.app.ui.fragment.feedback.FeedbackModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.app.ui.fragment.setting.AppSettingFragment;
import com.dorriza.app.ui.fragment.setting.AppSettingFragment_MembersInjector;
import com.dorriza.app.ui.fragment.setting.AppSettingModel;
import com.dorriza.app.ui.fragment.setting.AppSettingModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.app.ui.fragment.sys.SysListFragment;
import com.dorriza.app.ui.fragment.sys.SysSettingFragment;
import com.dorriza.app.ui.fragment.sys.SysSettingModel;
import com.dorriza.app.ui.fragment.tag.TagModel;
import com.dorriza.app.ui.search.BaseSearchActivity;
import com.dorriza.app.ui.search.SearchModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.app.ui.upgradle.SubUpgradleModel;
import com.dorriza.app.ui.upgradle.UpgradleManager;
import com.dorriza.app.ui.web.BaseWebFragment;
import com.dorriza.app.ui.web.BaseWebModel;
import com.dorriza.app.ui.web.BaseWebModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.base.di.AppModule_GetDataRequestFactory;
import com.dorriza.base.di.AppModule_GetPayRequestFactory;
import com.dorriza.base.di.AppModule_GetSingleLoginFactory;
import com.dorriza.base.di.dataRequest.RequestHandler;
import com.dorriza.base.di.dataRequest.RequestHandlerImpl;
import com.dorriza.base.model.BaseUser;
import com.dorriza.base.power.pay.PayRequest;
import com.dorriza.base.power.pay.PayRequestImpl;
import com.dorriza.base.power.share.ShareApi;
import com.dorriza.base.power.upload.UploadManager;
import com.dorriza.base.ui.activies.BaseLaunchActivity;
import com.dorriza.base.ui.activies.BaseMainActivity;
import com.dorriza.base.ui.activies.BaseMainActivity_MembersInjector;
import com.dorriza.bmall.api.repo.ShopRepo;
import com.dorriza.content.api.repo.CommentRepo;
import com.dorriza.content.api.repo.ContentRepo;
import com.dorriza.content.api.repo.CtUserRepo;
import com.dorriza.content.api.repo.FollowRepo;
import com.dorriza.content.api.repo.MessageRepo;
import com.dorriza.content.api.repo.ReportRepo;
import com.dorriza.content.api.repo.TopicRepo;
import com.dorriza.content.ui.dialog.editcomment.CtEditCommentModel;
import com.dorriza.content.ui.dialog.editcomment.CtEditCommentModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.dialog.reply.CtReplyDialog;
import com.dorriza.content.ui.dialog.reply.CtReplyModel;
import com.dorriza.content.ui.dialog.reply.CtReplyModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.dialog.report.ReportModel;
import com.dorriza.content.ui.fragment.comment.CtCommentListFragment;
import com.dorriza.content.ui.fragment.comment.CtCommentModel;
import com.dorriza.content.ui.fragment.comment.CtCommentModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.fragment.content.CtDetailModel;
import com.dorriza.content.ui.fragment.content.CtDetailModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.fragment.content.article.CtArticleFragment;
import com.dorriza.content.ui.fragment.content.imagetext.CtImageTextFragment;
import com.dorriza.content.ui.fragment.content.list.CtListModel;
import com.dorriza.content.ui.fragment.content.list.CtListModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.fragment.content.list.CtPageFragment;
import com.dorriza.content.ui.fragment.content.longVideo.CtLongVideoFragment;
import com.dorriza.content.ui.fragment.content.shortVideo.CtShortVideoStreamFragment;
import com.dorriza.content.ui.fragment.message.CtActionMsgListFragment;
import com.dorriza.content.ui.fragment.message.CtMessageListModel;
import com.dorriza.content.ui.fragment.message.CtMessageListModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.fragment.publish.CtPublishModel;
import com.dorriza.content.ui.fragment.publish.CtPublishModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.fragment.publish.atUser.CtAtUserModel;
import com.dorriza.content.ui.fragment.publish.atUser.CtAtUserModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.fragment.publish.atUser.CtPublishAtUserFragment;
import com.dorriza.content.ui.fragment.user.CtUserListFragment;
import com.dorriza.content.ui.fragment.user.CtUserListModel;
import com.dorriza.content.ui.fragment.user.CtUserListModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.content.ui.viewModel.FollowModel;
import com.dorriza.content.ui.viewModel.FollowModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.im.api.repo.ChatRepo;
import com.dorriza.im.api.repo.IMRepo;
import com.dorriza.im.api.repo.NoticeRepo;
import com.dorriza.im.api.repo.PushRepo;
import com.dorriza.im.chat.ChatManager;
import com.dorriza.im.db.ChatDao;
import com.dorriza.im.db.SessionDao;
import com.dorriza.im.di.ImModule_GetChatDaoFactory;
import com.dorriza.im.di.ImModule_GetSessionDaoFactory;
import com.dorriza.im.ui.fragment.chat.ImChatFragment;
import com.dorriza.im.ui.fragment.chat.ImChatModel;
import com.dorriza.im.ui.fragment.chat.ImChatModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.im.ui.fragment.notice.ImNoticeFragment;
import com.dorriza.im.ui.fragment.notice.NoticeModel;
import com.dorriza.im.ui.fragment.notice.NoticeModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.im.ui.fragment.pushSetting.PushSettingFragment;
import com.dorriza.im.ui.fragment.pushSetting.PushSettingModel;
import com.dorriza.im.ui.fragment.pushSetting.PushSettingModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.im.ui.fragment.server.IMServerModel;
import com.dorriza.im.ui.fragment.server.IMServerModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.im.ui.fragment.server.ImServerFragment;
import com.dorriza.im.ui.fragment.session.ImSessionListFragment;
import com.dorriza.im.ui.fragment.session.SessionModel;
import com.dorriza.im.ui.fragment.session.SessionModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.live.api.repo.LiveRepo;
import com.dorriza.live.api.repo.LiveRoomRepo;
import com.dorriza.live.ui.record.LiveRecordListModel;
import com.dorriza.live.ui.record.LiveRecordListModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.live.ui.room.dialog.activity.LiveActivityModel;
import com.dorriza.live.ui.room.dialog.activity.LiveActivityModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.live.ui.room.dialog.addgoods.AddLiveGoodsDialog;
import com.dorriza.live.ui.room.dialog.addgoods.AddLiveGoodsModel;
import com.dorriza.live.ui.room.dialog.addgoods.AddLiveGoodsModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.live.ui.room.dialog.buy.FastBuyDialog;
import com.dorriza.live.ui.room.dialog.buy.FastBuyListDialog;
import com.dorriza.live.ui.room.dialog.buy.FastBuyModel;
import com.dorriza.live.ui.room.dialog.buy.FastPushBuyDialog;
import com.dorriza.live.ui.room.dialog.comment.CommentDialog;
import com.dorriza.live.ui.room.dialog.console.ConsoleDialog;
import com.dorriza.live.ui.room.dialog.console.ConsoleModel;
import com.dorriza.live.ui.room.dialog.console.ConsoleModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.live.ui.room.dialog.goods.GoodsDialog;
import com.dorriza.live.ui.room.dialog.goods.PushGoodsDialog;
import com.dorriza.live.ui.room.dialog.report.ReportDialog;
import com.dorriza.live.ui.room.dialog.report.ReportModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.live.ui.room.dialog.shortcut.LiveShortcutDialog;
import com.dorriza.live.ui.room.dialog.shortcut.ShortcutModel;
import com.dorriza.live.ui.room.dialog.shortcut.ShortcutModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.live.ui.room.dialog.userinfo.RecordUserInfoDialog;
import com.dorriza.live.ui.room.dialog.userinfo.UserInfoDialog;
import com.dorriza.live.ui.room.dialog.userinfo.UserInfoModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel;
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.live.ui.room.fragment.detail.panel.LivePlayOverFragment;
import com.dorriza.live.ui.room.fragment.detail.panel.PlayModel;
import com.dorriza.live.ui.room.fragment.detail.panel.PlayModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.live.ui.room.fragment.detail.panel.push.LiveAnchorFragment;
import com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel;
import com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.live.ui.room.fragment.detail.panel.push.PushStartPanelFragment;
import com.dorriza.live.ui.room.fragment.detail.panel.pushover.LivePushOverFragment;
import com.dorriza.live.ui.room.fragment.detail.panel.pushover.PushOverModel;
import com.dorriza.live.ui.room.fragment.detail.panel.pushover.PushOverModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.live.ui.room.fragment.goods.GoodsModel;
import com.dorriza.live.ui.room.fragment.goods.GoodsModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.live.ui.room.fragment.goods.GoodsPageFragment;
import com.dorriza.live.ui.room.fragment.goods.GoodsPushPageFragment;
import com.dorriza.live.ui.room.fragment.recorduser.RecordUserListFragment;
import com.dorriza.live.ui.room.fragment.recorduser.RecordUserModel;
import com.dorriza.live.ui.room.fragment.recorduser.RecordUserModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.mall.api.repo.MallOrderRepo;
import com.dorriza.mall.api.repo.MallRepo;
import com.dorriza.mall.api.repo.MallUserRepo;
import com.dorriza.mall.ui.cell.sputab.MallCategoryModel;
import com.dorriza.mall.ui.cell.sputab.MallCategoryModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.mall.ui.dialog.activity.ActivityListFragment;
import com.dorriza.mall.ui.dialog.activity.MallActivityModel;
import com.dorriza.mall.ui.dialog.activity.MallActivityModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.mall.ui.dialog.activity.MallSecondActivityDialog;
import com.dorriza.mall.ui.fragment.fastbuy.FastBuyModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.mall.ui.fragment.spulist.MallSpuListFragment;
import com.dorriza.mall.ui.fragment.spulist.MallSpuListModel;
import com.dorriza.mall.ui.fragment.spulist.MallSpuListModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.mall.ui.fragment.spuselect.SpuSelectFragment;
import com.dorriza.mall.ui.fragment.spuselect.SpuSelectModel;
import com.dorriza.mall.ui.fragment.spuselect.SpuSelectModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.role.api.repo.AuthRepo;
import com.dorriza.role.api.repo.TokenRepo;
import com.dorriza.role.api.user.repo.RoleRepo;
import com.dorriza.role.components.RoleManager;
import com.dorriza.role.ui.fragment.change.ChangeFragment;
import com.dorriza.role.ui.fragment.change.ChangeModel;
import com.dorriza.role.ui.fragment.change.ChangeModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.role.ui.fragment.create.CreateRoleModel;
import com.dorriza.role.ui.fragment.create.CreateRoleModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.role.ui.fragment.create.RoleCreateRoleFragment;
import com.dorriza.role.ui.fragment.create.SelectRoleTypeFragment;
import com.dorriza.role.ui.fragment.home.HomeModel;
import com.dorriza.role.ui.fragment.home.HomeModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.role.ui.fragment.home.RoleHomeFragment;
import com.dorriza.role.ui.fragment.home.RoleHomeFragment_MembersInjector;
import com.dorriza.role.ui.fragment.join.JoinModel;
import com.dorriza.role.ui.fragment.join.JoinModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.role.ui.fragment.join.JoinRoleFragment;
import com.dorriza.role.ui.fragment.login.LoginFragment;
import com.dorriza.role.ui.fragment.login.LoginImplModel;
import com.dorriza.role.ui.fragment.roleselect.RoleSelectFragment;
import com.dorriza.role.ui.fragment.roleselect.RoleSelectFragment_MembersInjector;
import com.dorriza.role.ui.fragment.roleselect.RoleSelectModel;
import com.dorriza.role.ui.fragment.roleselect.RoleSelectModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.role.ui.fragment.setPwd.SetPwdModel;
import com.dorriza.user.ui.fragment.setPwd.SetPwdModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.ui.dialog.action.ActionDialog;
import com.dorriza.ui.dialog.selectList.SelectListDialog;
import com.dorriza.ui.floating.FloatingManager;
import com.dorriza.umengshare.UmengShareHandler;
import com.dorriza.user.api.repo.AuthorRepo;
import com.dorriza.user.api.repo.BlockRepo;
import com.dorriza.user.api.repo.UserRepo;
import com.dorriza.user.di.UserModule_GetBaseUserFactory;
import com.dorriza.user.di.UserModule_GetLoginTokenFactory;
import com.dorriza.user.di.UserModule_GetPreLoginFactory;
import com.dorriza.user.model.PreLoginUser;
import com.dorriza.user.ui.dialog.ProtocolDialog;
import com.dorriza.user.ui.fragment.block.UserBlockFragment;
import com.dorriza.user.ui.fragment.block.UserBlockModel;
import com.dorriza.user.ui.fragment.block.UserBlockModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.user.ui.fragment.edit.EditInfoModel;
import com.dorriza.user.ui.fragment.edit.EditInfoModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.user.ui.fragment.edit.UserEditInfoFragment_MembersInjector;
import com.dorriza.user.ui.fragment.login.LoginFragment_MembersInjector;
import com.dorriza.user.ui.fragment.login.LoginImplModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.wechat.share.JbShareHandler;
import com.dorriza.yicui.api.repo.AppRepo;
import com.dorriza.yicui.app.ui.FeedbackFragment;
import com.dorriza.yicui.app.ui.WebFragment;
import com.dorriza.yicui.app.ui.appbar.AppBarModel;
import com.dorriza.yicui.app.ui.appbar.AppBarModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.app.ui.appbar.LiveAppBarFragment;
import com.dorriza.yicui.app.ui.appbar.MallAppBarFragment;
import com.dorriza.yicui.app.ui.cell.AppBannerCell;
import com.dorriza.yicui.app.ui.cell.AppModel;
import com.dorriza.yicui.app.ui.cell.AppModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.app.ui.cell.AppModuleCell;
import com.dorriza.yicui.app.ui.dialog.liveSetting.LiveSettingModel;
import com.dorriza.yicui.app.ui.search.SearchBeforeFragment;
import com.dorriza.yicui.app.ui.search.SearchResultFragment;
import com.dorriza.yicui.app.ui.syssetting.SysSettingModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.app.ui.syssetting.SysSettingsFragment;
import com.dorriza.yicui.content.ui.fragment.list.UserListFragment;
import com.dorriza.yicui.content.ui.fragment.message.ActionMsgListFragment;
import com.dorriza.yicui.content.ui.fragment.message.AtMsgListFragment;
import com.dorriza.yicui.content.ui.fragment.message.CommentMsgListFragment;
import com.dorriza.yicui.content.ui.fragment.user.UserListModel;
import com.dorriza.yicui.content.ui.fragment.user.UserListModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.im.ui.cell.ImInputCell;
import com.dorriza.yicui.im.ui.fragment.ChatFragment;
import com.dorriza.yicui.im.ui.fragment.ChatFragment_MembersInjector;
import com.dorriza.yicui.im.ui.fragment.MessageFragment;
import com.dorriza.yicui.im.ui.fragment.NotificationSettingFragment;
import com.dorriza.yicui.im.ui.fragment.ServerListFragment;
import com.dorriza.yicui.im.ui.fragment.SessionListFragment;
import com.dorriza.yicui.live.api.TagRepo;
import com.dorriza.yicui.live.ui.dialog.ChoosePayTypeDialog;
import com.dorriza.yicui.live.ui.dialog.LiveActivityDialog;
import com.dorriza.yicui.live.ui.dialog.LiveRecordUserDialog;
import com.dorriza.yicui.live.ui.dialog.LiveUserInfoDialog;
import com.dorriza.yicui.live.ui.dialog.fastBuy.ChoosePayModel;
import com.dorriza.yicui.live.ui.dialog.fastBuy.ChoosePayModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.live.ui.dialog.setting.LiveSettingDialog;
import com.dorriza.yicui.live.ui.dialog.setting.LiveSettingModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.live.ui.dialog.tag.TagDialog;
import com.dorriza.yicui.live.ui.dialog.tag.TagManagerDialog;
import com.dorriza.yicui.live.ui.dialog.tag.TagModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.live.ui.dialog.tag.addTag.AddTagFragment;
import com.dorriza.yicui.live.ui.dialog.tag.addTag.AddTagModel;
import com.dorriza.yicui.live.ui.dialog.tag.addTag.AddTagModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.live.ui.dialog.tag.editTag.EditTagFragment;
import com.dorriza.yicui.live.ui.dialog.tag.editTag.EditTagModel;
import com.dorriza.yicui.live.ui.dialog.tag.editTag.EditTagModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.live.ui.dialog.tag.manager.ManagerModel;
import com.dorriza.yicui.live.ui.dialog.tag.manager.ManagerModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.live.ui.dialog.tag.manager.SubTagFragment;
import com.dorriza.yicui.live.ui.dialog.tag.manager.TagFragment;
import com.dorriza.yicui.live.ui.dialog.tag.selectTag.SelectTagFragment;
import com.dorriza.yicui.live.ui.dialog.tag.selectTag.SelectTagModel;
import com.dorriza.yicui.live.ui.dialog.tag.selectTag.SelectTagModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.live.ui.fragment.LiveGoodsFragment;
import com.dorriza.yicui.live.ui.fragment.play.LiveNormalOverPanel;
import com.dorriza.yicui.live.ui.fragment.play.NormalModel;
import com.dorriza.yicui.live.ui.fragment.play.NormalModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.live.ui.fragment.play.NormalPanel;
import com.dorriza.yicui.live.ui.fragment.push.LiveAnchorPanel;
import com.dorriza.yicui.live.ui.fragment.push.LivePushGoodsFragment;
import com.dorriza.yicui.live.ui.fragment.push.LivePushOverPanel;
import com.dorriza.yicui.live.ui.fragment.push.LivePushStartPanel;
import com.dorriza.yicui.live.ui.fragment.push.LiveRoomDetailFragment;
import com.dorriza.yicui.live.ui.fragment.push.LiveRoomDetailFragment_MembersInjector;
import com.dorriza.yicui.live.ui.fragment.record.LiveRecommendFragment;
import com.dorriza.yicui.live.ui.fragment.record.LiveRecordListFragment;
import com.dorriza.yicui.live.ui.fragment.record.RecordModel;
import com.dorriza.yicui.live.ui.fragment.record.RecordModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.mall.ui.FastBuyListFragment;
import com.dorriza.yicui.mall.ui.MallActivityFragment;
import com.dorriza.yicui.mall.ui.SelectRoleSpuFragment;
import com.dorriza.yicui.mall.ui.SpuCategoryCell;
import com.dorriza.yicui.mall.ui.SpuListFragment;
import com.dorriza.yicui.ui.activity.ContentActivity;
import com.dorriza.yicui.ui.activity.LaunchActivity;
import com.dorriza.yicui.ui.activity.MainActivity;
import com.dorriza.yicui.ui.activity.MainModel;
import com.dorriza.yicui.ui.activity.MainModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.ui.activity.guide.GuideActivity;
import com.dorriza.yicui.ui.activity.guide.GuideModel;
import com.dorriza.yicui.ui.activity.guide.GuideModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.ui.dialog.MoreDialog;
import com.dorriza.yicui.ui.dialog.MoreDialog_MembersInjector;
import com.dorriza.yicui.ui.dialog.MoreModel;
import com.dorriza.yicui.ui.dialog.MoreModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.ui.dialog.service.ServiceDialog;
import com.dorriza.yicui.ui.dialog.service.ServiceModel;
import com.dorriza.yicui.ui.dialog.service.ServiceModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.ui.fragment.fansdata.FansActivityDataFragment;
import com.dorriza.yicui.ui.fragment.fansdata.FansModel;
import com.dorriza.yicui.ui.fragment.fansdata.FansModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.ui.fragment.mine.MineFragment;
import com.dorriza.yicui.ui.fragment.mine.MineModel;
import com.dorriza.yicui.ui.fragment.mine.MineModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.ui.fragment.setting.InfoDetailActivity;
import com.dorriza.yicui.ui.fragment.setting.InfoModel;
import com.dorriza.yicui.ui.fragment.setting.InfoModel_HiltModules_KeyModule_ProvideFactory;
import com.dorriza.yicui.ui.fragment.setting.SettingFragment;
import com.dorriza.yicui.user.ui.EditUserInfoFragment;
import com.dorriza.yicui.user.ui.login.main.AccountLoginFragment;
import com.dorriza.yicui.user.ui.login.main.LoginActivity;
import com.dorriza.yicui.user.ui.login.main.OldAccountLoginFragment;
import com.dorriza.yicui.user.ui.login.preLogin.TokenLoginFragment;
import com.dorriza.yicui.user.ui.login.preLogin.TokenLoginFragment_MembersInjector;
import com.dorriza.yicui.user.ui.problem.ProblemDialog;
import com.dorriza.yicui.user.ui.setPwd.CheckPhoneFragment;
import com.dorriza.yicui.user.ui.setPwd.ForgetActivity;
import com.dorriza.yicui.user.ui.setPwd.ResetPwdFragment;
import com.dorriza.yicui.user.ui.setPwd.VerifyCodeFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component, created only through Builder.build() with an ApplicationContextModule. The
 * constructor runs initialize() before returning, so every provider field is set before any nested
 * component or members injector can read it. Every Context and Application handed out anywhere in
 * this graph comes from the one applicationContextModule field. That holds whether the caller is
 * this class or a nested component reaching it through singletonC. Objects built by the create
 * methods are not cached unless a DoubleCheck provider field sits in front of them.
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Source of both the Context given to repos, DAOs and managers and the Application given to view
   * models. Nested components hold no copy of it; they read it as
   * singletonC.applicationContextModule each time a factory method runs. As a result, every
   * component built from one root shares one context source.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference, so code in this class hands singletonC to SwitchingProvider and to child
   * builders the same way nested classes do. Every child builder and nested component gets this
   * very object, which is how they reach the cached providers below.
   */
  public final DaggerApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Cached ChatDao. The first get() runs chatDao() through SwitchingProvider case 0, and every
   * later get() returns that same DAO. getChatManager() reads it on each call, so every
   * ChatManager built here writes through one ChatDao.
   */
  public Provider<ChatDao> chatDaoProvider;

  /**
   * Cached SessionDao, built once through case 1 on first get(). Like the ChatDao, it is shared by
   * every ChatManager that getChatManager() builds, so all managers see one session store object.
   */
  public Provider<SessionDao> sessionDaoProvider;

  /**
   * The one AuthorRepo for the whole graph. loginToken(), baseUser() and preLoginUser() all read
   * from it. EditInfoModel, InfoModel, MoreModel, MainModel, the user LoginImplModel and the user
   * SetPwdModel receive this same instance, so state held inside it is visible to all of them.
   */
  public Provider<AuthorRepo> authorRepoProvider;

  /**
   * Cached RoleManager, built on the first get() with its own RoleRepo and TokenRepo.
   * RoleSelectFragment and RoleHomeFragment are both injected with this instance, so role state
   * kept in the manager carries over between those screens.
   */
  public Provider<RoleManager> roleManagerProvider;



  /**
   * Cached FloatingManager. createFloatingManager() builds a new one on each direct call, so going
   * through this provider is what keeps a single manager. The push LiveRoomDetailFragment and
   * ChatFragment both receive it through this field.
   */
  public Provider<FloatingManager> floatingManagerProvider;

  /**
   * Cached RequestHandlerImpl. It is read only inside requestHandler(), never handed straight to a
   * view model. That keeps every consumer on the RequestHandler built from this one impl.
   */
  public Provider<RequestHandlerImpl> requestHandlerImplProvider;

  /**
   * Cached RequestHandler, the most widely shared object in this component. Many view models, and
   * every CommentRepo, receive it through get(). The first get() runs requestHandler(), which in
   * turn runs the impl provider; every later get() returns the stored result without running
   * either again.
   */
  public Provider<RequestHandler> requestHandlerProvider;

  /**
   * Cached com.dorriza.yicui AppRepo, distinct from the com.dorriza.app AppRepo the view-model
   * component builds fresh. FansModel, GuideModel, MainModel and ServiceModel share this one
   * instance.
   */
  public Provider<AppRepo> appRepoProvider;

  /**
   * Cached PayRequestImpl, read only by payRequest(). It follows the same two-level pattern as the
   * request handler: the impl is cached here, and the PayRequest built from it is cached in the
   * next field.
   */
  public Provider<PayRequestImpl> payRequestImplProvider;

  /**
   * Cached PayRequest. In this component only FastBuyModel reads it, so the live fast-buy flow is
   * its sole consumer here.
   */
  public Provider<PayRequest> payRequestProvider;

  /**
   * Private, so Builder.build() is the only way in. The module is stored before initialize() runs.
   * initialize() itself does not read the module, but every factory method that a provider later
   * runs does.
   */
  private DaggerApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  /**
   * Returns a new Builder on each call. The caller must pass a non-null ApplicationContextModule
   * before build(); otherwise build() throws and no component is created.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a ChatDao from the application Context through ImModule's factory on every call. Within
   * this class only SwitchingProvider case 0 calls it. Combined with the DoubleCheck around
   * chatDaoProvider, it runs once per component in practice. A direct call elsewhere would produce
   * a second, separate DAO.
   */
  public final ChatDao chatDao() {
    return ImModule_GetChatDaoFactory.getChatDao(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Uncached: each call yields a new AuthRepo. ChangeModel, HomeModel, the role LoginImplModel,
   * the role SetPwdModel and MineModel each get their own instance, so nothing links their
   * AuthRepo objects except the shared Context.
   */
  public AuthRepo createAuthRepo() {
    return new AuthRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Called only from getChatManager(), so each ChatManager owns a ChatRepo that no other object
   * here holds.
   */
  public final ChatRepo createChatRepo() {
    return new ChatRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Uncached ContentRepo. CtDetailModel, CtListModel, CtPublishModel and CtUserListModel each get
   * their own instance built from the same Context.
   */
  public ContentRepo createContentRepo() {
    return new ContentRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Only SwitchingProvider case 6 calls this inside the class. Injectors take
   * floatingManagerProvider instead, which is what turns this per-call factory into a single
   * shared manager.
   */
  public final FloatingManager createFloatingManager() {
    return new FloatingManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Despite the getter name, this builds a new IMRepo on each call. getChatManager(),
   * IMServerModel, MainModel and SessionModel each get a separate one. SessionModel therefore
   * holds one IMRepo directly and another inside its ChatManager.
   */
  @Override
  public IMRepo getImRepo() {
    return new IMRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Like chatDao(): within this class only case 1 calls it, and sessionDaoProvider's DoubleCheck
   * makes it run once per component. A direct call would build a SessionDao that the ChatManagers
   * do not use.
   */
  public final SessionDao createSessionDao() {
    return ImModule_GetSessionDaoFactory.getSessionDao(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * New LiveRoomRepo on every call. AddLiveGoodsModel, ConsoleModel, GoodsModel, LiveRoomModel,
   * PlayModel, PushModel, PushOverModel, RecordModel, RecordUserModel, ShortcutModel and the live
   * UserInfoModel each hold their own. So two live view models never share a LiveRoomRepo
   * instance.
   */
  @Override
  public LiveRoomRepo liveRoomRepo() {
    return new LiveRoomRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Only the mall FastBuyModel uses this, and each of its builds gets a new MallOrderRepo.
   */
  @Override
  public MallOrderRepo orderRepo() {
    return new MallOrderRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Uncached SettingRepo. BaseWebModel, FeedbackModel, the app SysSettingModel and each
   * SubUpgradleModel get separate instances; no two of them share one.
   */
  public SettingRepo createSettingRepo() {
    return new SettingRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * New RoleRepo per call. It goes to CreateRoleModel, HomeModel, JoinModel, RoleSelectModel and
   * createRoleManager(). Only the one inside the cached RoleManager lives as long as this
   * component.
   */
  public final RoleRepo createRoleRepo() {
    return new RoleRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * New TokenRepo per call. Within this class only createRoleManager() uses it, so in practice the
   * one TokenRepo that lasts is the one inside the cached RoleManager.
   */
  public final TokenRepo createTokenRepo() {
    return new TokenRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }



  /**
   * Builds the two repos right here and passes them with the Context, in the order Context,
   * RoleRepo, TokenRepo. Calling this outside roleManagerProvider would give a manager that shares
   * no repo with the cached one.
   */
  public final RoleManager createRoleManager() {
    return new RoleManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), createRoleRepo(), createTokenRepo());
  }

  /**
   * Within this class only SwitchingProvider case 9 calls this. View models reach the result
   * through appRepoProvider, which caches it.
   */
  public final AppRepo createAppRepo() {
    return new AppRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Within this class only case 2 calls this. Everyone else goes through authorRepoProvider, so a
   * direct call would create an AuthorRepo outside the shared one that holds login state for
   * loginToken(), baseUser() and preLoginUser().
   */
  public final AuthorRepo createAuthorRepo() {
    return new AuthorRepo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * New JbShareHandler per call. injectApp() is its only caller here, so App holds the handler
   * built when App was injected.
   */
  public final JbShareHandler createJbShareHandler() {
    return new JbShareHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * New UmengShareHandler per call. As with JbShareHandler, injectApp() is the only caller, and
   * App keeps the instance from its injection.
   */
  public final UmengShareHandler createUmengShareHandler() {
    return new UmengShareHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Resolves payRequestImplProvider inside the call instead of building an impl, which ties the
   * PayRequest to the one cached PayRequestImpl. Through payRequestProvider's DoubleCheck this
   * method runs at most once per component; a direct call reruns AppModule's getPayRequest with
   * that same impl.
   */
  public final PayRequest payRequest() {
    return AppModule_GetPayRequestFactory.getPayRequest(payRequestImplProvider.get());
  }

  /**
   * Within this class only case 11 calls this, so payRequestImplProvider's DoubleCheck keeps a
   * single PayRequestImpl.
   */
  public final PayRequestImpl createPayRequestImpl() {
    return new PayRequestImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Passes the cached impl through AppModule's getDataRequest. Because requestHandlerProvider
   * wraps this method in DoubleCheck, getDataRequest runs once per component however many view
   * models ask for the handler.
   */
  public final RequestHandler requestHandler() {
    return AppModule_GetDataRequestFactory.getDataRequest(requestHandlerImplProvider.get());
  }

  /**
   * Within this class only case 8 calls this. Every use of the impl goes through
   * requestHandlerImplProvider and so sees one instance.
   */
  public final RequestHandlerImpl createRequestHandlerImpl() {
    return new RequestHandlerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Unscoped: each call creates a new UploadManager. FastBuyModel, ImChatModel, every ChatManager,
   * FeedbackFragment and EditUserInfoFragment each receive a different one. Uploads started
   * through one are not tracked by another unless UploadManager shares state internally.
   */
  public UploadManager uploadManager() {
    return new UploadManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }


  /**
   * Both this and getAuthorRepo() below return the cached instance from authorRepoProvider.
   * Neither builds a repo, so both agree with every other reader of that provider.
   */
  public AuthorRepo authorRepo() {
    return authorRepoProvider.get();
  }

  public AuthorRepo getAuthorRepo() {
    return authorRepoProvider.get();
  }

  /**
   * Builds a new ChatManager on every call, with arguments in the order Context, ChatRepo, IMRepo,
   * ChatDao, SessionDao, UploadManager, BaseUser. The two DAOs come from cached providers, so all
   * managers read and write through the same pair. ChatRepo, IMRepo and UploadManager are new per
   * manager. The BaseUser is read from AuthorRepo at construction. Example: ImChatModel and
   * SessionModel each build one manager, which gives two managers, two ChatRepos, two
   * UploadManagers, one ChatDao and one SessionDao.
   */
  @Override
  public ChatManager getChatManager() {
    return new ChatManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), createChatRepo(), getImRepo(), chatDaoProvider.get(), sessionDaoProvider.get(), uploadManager(), baseUser());
  }

  /**
   * Maps an integer id to one factory method on the root component, so one provider class serves
   * every root binding. The id is fixed at construction. Each get() runs the matching factory
   * again; the only caching is the DoubleCheck wrapper that initialize() puts around each
   * instance.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final int id;

    public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The trailing comment on each case names the type that case returns. An id with no case
      // throws AssertionError(id), but only when get() runs, not when the provider is built, so a
      // wrong id shows up on first use.
      switch (id) {
        case 0: // com.dorriza.im.db.ChatDao 
        return (T) singletonC.chatDao();

        case 1: // com.dorriza.im.db.SessionDao 
        return (T) singletonC.createSessionDao();

        case 2: // com.dorriza.user.api.repo.AuthorRepo 
        return (T) singletonC.createAuthorRepo();

        case 3: // com.dorriza.role.components.RoleManager 
        return (T) singletonC.createRoleManager();



        case 6: // com.dorriza.ui.floating.FloatingManager 
        return (T) singletonC.createFloatingManager();

        // Cases 7 and 8 are linked. Running this case calls requestHandler(), which calls
        // requestHandlerImplProvider.get(), which runs case 8 the first time. So the first
        // RequestHandler request builds both objects.
        case 7: // com.dorriza.base.di.dataRequest.RequestHandler 
        return (T) singletonC.requestHandler();

        case 8: // com.dorriza.base.di.dataRequest.RequestHandlerImpl 
        return (T) singletonC.createRequestHandlerImpl();

        case 9: // com.dorriza.yicui.api.repo.AppRepo 
        return (T) singletonC.createAppRepo();

        // Same link as cases 7 and 8: the first run of case 10 calls payRequest(), which triggers
        // case 11 through payRequestImplProvider if no impl has been built yet.
        case 10: // com.dorriza.base.power.pay.PayRequest 
        return (T) singletonC.payRequest();

        case 11: // com.dorriza.base.power.pay.PayRequestImpl 
        return (T) singletonC.createPayRequestImpl();

        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Wraps each of the ten SwitchingProviders in DoubleCheck, so each binding is built at most once
   * per component, on its first get(). No get() runs in here, so assignment order carries no
   * dependency. For example, the RequestHandler provider below still works even though it reads
   * the impl provider, because that read happens only later, on first use.
   */
  public final void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.chatDaoProvider = DoubleCheck.provider(new SwitchingProvider<ChatDao>(singletonC, 0));
    this.sessionDaoProvider = DoubleCheck.provider(new SwitchingProvider<SessionDao>(singletonC, 1));
    this.authorRepoProvider = DoubleCheck.provider(new SwitchingProvider<AuthorRepo>(singletonC, 2));
    this.roleManagerProvider = DoubleCheck.provider(new SwitchingProvider<RoleManager>(singletonC, 3));
    this.floatingManagerProvider = DoubleCheck.provider(new SwitchingProvider<FloatingManager>(singletonC, 6));
    // Ids are tied to types by the switch, not by position in this method. This impl provider uses
    // 8 and the RequestHandler provider on the next line uses 7, matching cases 8 and 7 above.
    this.requestHandlerImplProvider = DoubleCheck.provider(new SwitchingProvider<RequestHandlerImpl>(singletonC, 8));
    this.requestHandlerProvider = DoubleCheck.provider(new SwitchingProvider<RequestHandler>(singletonC, 7));
    this.appRepoProvider = DoubleCheck.provider(new SwitchingProvider<AppRepo>(singletonC, 9));
    this.payRequestImplProvider = DoubleCheck.provider(new SwitchingProvider<PayRequestImpl>(singletonC, 11));
    this.payRequestProvider = DoubleCheck.provider(new SwitchingProvider<PayRequest>(singletonC, 10));
  }

  /**
   * Entry point Hilt uses to inject App's own fields. It delegates to injectApp() and drops the
   * returned instance.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Returns a new builder on each call. Each build() then creates a separate
   * ActivityRetainedCImpl, and all of them share this root component and its cached providers.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Sets App's two fields with freshly built handlers: the UmengShareHandler goes through
   * injectShareHandler and the JbShareHandler through injectWxShareHandler. Calling it twice
   * replaces both with new instances; nothing here keeps the earlier ones.
   */
  public final App injectApp(App instance) {
    App_MembersInjector.injectShareHandler(instance, createUmengShareHandler());
    App_MembersInjector.injectWxShareHandler(instance, createJbShareHandler());
    return instance;
  }

  /**
   * Reads the token through UserModule from the cached AuthorRepo on every call and caches
   * nothing. The yicui LoginFragment gets whatever value the repo returns at the moment it is
   * injected.
   */
  public final String loginToken() {
    return UserModule_GetLoginTokenFactory.getLoginToken(authorRepoProvider.get());
  }

  /**
   * This is read fresh on every call from the shared AuthorRepo. getChatManager() calls it once per
   * ChatManager, so each manager keeps the user current at its creation.
   */
  public final BaseUser baseUser() {
    return UserModule_GetBaseUserFactory.getBaseUser(authorRepoProvider.get());
  }

  /**
   * Like loginToken(), this reads through UserModule from the cached AuthorRepo on each call.
   * TokenLoginFragment therefore gets the pre-login user as it stands when that fragment is
   * injected.
   */
  public final PreLoginUser preLoginUser() {
    return UserModule_GetPreLoginFactory.getPreLogin(authorRepoProvider.get());
  }

  /**
   * Created only by ActivityCImpl.getHiltInternalFactoryFactory() and handed to Hilt's view-model
   * factory. Hilt sets the SavedStateHandle and then calls build() to get a ViewModelC for a model
   * it is creating. The builder keeps the retained component it was made with, so each component
   * it builds is tied to that retained component.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle() is called. build() checks this field before constructing the
     * component.
     */
    public SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle with NullPointerException here, so a bad argument fails at the
      // setter instead of reaching build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // build() throws if savedStateHandle() was never called, and the setter itself rejects null.
      // So every ViewModelCImpl holds a non-null handle, even though none of the models
      // here reads it.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Made by ActivityRetainedCImpl.activityComponentBuilder() each time Hilt needs an activity
   * component. The activity is required: build() throws if activity() was never called.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activityParam) {
      // A null activity fails here with NullPointerException. The activity passed in is checked
      // but not kept by ActivityCImpl, whose constructor stores only the two parent components.
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Made per activity component by fragmentComponentBuilder(). It carries that activity component,
   * which lets fragment injectors call activityC.upgradleManager() and lets fragments reuse the
   * activity's view-model factory setup.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityC;

    public Fragment fragment;

    private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityC) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityC = activityC;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragmentParam) {
      // A null fragment fails here with NullPointerException. build() then checks that this setter
      // ran before creating FragmentCImpl.
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityC, fragment);
    }
  }

  /**
   * One instance per ViewModelCBuilder.build(). It holds an unscoped provider for each view model
   * and exposes them through a map keyed by fully qualified class name. Its factory methods take
   * every dependency either from singletonC or from repo builders in this class, which rebuild
   * each repo per call.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    public final SavedStateHandle savedStateHandle;

    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to every SwitchingProvider in initialize(), so each provider's get() can call the
     * factory methods on this component.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field below is assigned in initialize() and read in getHiltViewModelMap(). A
     * field must be assigned there before the map is built, or its entry would carry a null
     * provider.
     */
    public Provider<AddLiveGoodsModel> addLiveGoodsModelProvider;

    public Provider<AddTagModel> addTagModelProvider;

    public Provider<AppBarModel> appBarModelProvider;

    public Provider<AppBothModel> appBothModelProvider;


    public Provider<AppModel> appModelProvider;



    public Provider<AppSettingModel> appSettingModelProvider;

    public Provider<BannerModel> bannerModelProvider;

    public Provider<BaseWebModel> baseWebModelProvider;


    public Provider<ChangeModel> changeModelProvider;


    public Provider<ChoosePayModel> choosePayModelProvider;

    public Provider<CityCodeChooseModel> cityCodeChooseModelProvider;



    public Provider<ConsoleModel> consoleModelProvider;


    public Provider<CreateRoleModel> createRoleModelProvider;

    public Provider<CtAtUserModel> ctAtUserModelProvider;

    public Provider<CtCommentModel> ctCommentModelProvider;

    public Provider<CtDetailModel> ctDetailModelProvider;

    public Provider<CtEditCommentModel> ctEditCommentModelProvider;

    public Provider<CtListModel> ctListModelProvider;

    public Provider<CtMessageListModel> ctMessageListModelProvider;

    public Provider<CtPublishModel> ctPublishModelProvider;


    public Provider<CtReplyModel> ctReplyModelProvider;


    public Provider<CtUserListModel> ctUserListModelProvider;

    public Provider<EditInfoModel> editInfoModelProvider;

    public Provider<EditTagModel> editTagModelProvider;


    public Provider<FansModel> fansModelProvider;

    public Provider<FastBuyModel> fastBuyModelProvider;

    /**
     * Kept apart from fastBuyModelProvider because two FastBuyModel classes exist. This one holds
     * the mall fragment's model, registered under the mall class name.
     */
    public Provider<com.dorriza.mall.ui.fragment.fastbuy.FastBuyModel> mallFastBuyModelProvider;

    public Provider<FeedbackModel> feedbackModelProvider;

    public Provider<FollowModel> followModelProvider;


    public Provider<GoodsModel> goodsModelProvider;

    public Provider<GuideModel> guideModelProvider;

    public Provider<HomeModel> homeModelProvider;

    public Provider<IMServerModel> iMServerModelProvider;

    public Provider<ImChatModel> imChatModelProvider;

    public Provider<InfoModel> infoModelProvider;


    public Provider<JoinModel> joinModelProvider;

    public Provider<LiveActivityModel> liveActivityModelProvider;

    public Provider<LiveRecordListModel> liveRecordListModelProvider;

    public Provider<LiveRoomModel> liveRoomModelProvider;

    public Provider<LiveSettingModel> liveSettingModelProvider;

    /**
     * The unqualified LiveSettingModel field above is the
     * com.dorriza.yicui.app.ui.dialog.liveSetting class. This field holds the live setting
     * dialog's model, which takes a live TagRepo instead of the RequestHandler.
     */
    public Provider<com.dorriza.yicui.live.ui.dialog.setting.LiveSettingModel> liveSettingModelProvider2;

    public Provider<LoginImplModel> loginImplModelProvider;

    /**
     * The unqualified LoginImplModel is the role-package class. This field holds the user-package
     * model, built with the shared AuthorRepo and a new BlockRepo.
     */
    public Provider<com.dorriza.user.ui.fragment.login.LoginImplModel> loginImplModelProvider2;

    public Provider<MainModel> mainModelProvider;

    public Provider<MallActivityModel> mallActivityModelProvider;

    public Provider<MallCategoryModel> mallCategoryModelProvider;

    public Provider<MallSpuListModel> mallSpuListModelProvider;

    public Provider<ManagerModel> managerModelProvider;

    public Provider<MineModel> mineModelProvider;

    public Provider<ModuleModel> moduleModelProvider;

    public Provider<MoreModel> moreModelProvider;

    public Provider<NormalModel> normalModelProvider;

    public Provider<NoticeModel> noticeModelProvider;

    public Provider<PlayModel> playModelProvider;

    public Provider<PushModel> pushModelProvider;

    public Provider<PushOverModel> pushOverModelProvider;

    public Provider<PushSettingModel> pushSettingModelProvider;

    public Provider<RecordModel> recordModelProvider;

    public Provider<RecordUserModel> recordUserModelProvider;

    public Provider<ReportModel> reportModelProvider;

    /**
     * The unqualified ReportModel field above is the content dialog class, built with a
     * ReportRepo. This one is the live room dialog class, built with a LiveRepo.
     */
    public Provider<com.dorriza.live.ui.room.dialog.report.ReportModel> reportModelProvider2;

    public Provider<RoleSelectModel> roleSelectModelProvider;


    public Provider<com.dorriza.app.ui.search.SearchModel> searchModelProvider2;

    public Provider<SelectTagModel> selectTagModelProvider;

    public Provider<ServiceModel> serviceModelProvider;

    public Provider<SessionModel> sessionModelProvider;

    public Provider<SetPwdModel> setPwdModelProvider;

    /**
     * The unqualified SetPwdModel is the role-package class, built with a new AuthRepo. This field
     * holds the user-package model, which takes the shared AuthorRepo.
     */
    public Provider<com.dorriza.user.ui.fragment.setPwd.SetPwdModel> setPwdModelProvider2;



    public Provider<ShortcutModel> shortcutModelProvider;

    public Provider<SpuSelectModel> spuSelectModelProvider;

    public Provider<SysSettingModel> sysSettingModelProvider;

    /**
     * The unqualified SysSettingModel is the com.dorriza.app.ui.fragment.sys class. This field
     * holds the yicui syssetting model.
     */
    public Provider<com.dorriza.yicui.app.ui.syssetting.SysSettingModel> sysSettingModelProvider2;

    public Provider<TagModel> tagModelProvider;

    /**
     * The unqualified TagModel is the com.dorriza.app.ui.fragment.tag class. This field holds the
     * yicui live tag dialog's model.
     */
    public Provider<com.dorriza.yicui.live.ui.dialog.tag.TagModel> tagModelProvider2;


    public Provider<UserBlockModel> userBlockModelProvider;


    public Provider<com.dorriza.live.ui.room.dialog.userinfo.UserInfoModel> userInfoModelProvider2;

    public Provider<UserListModel> userListModelProvider;



    /**
     * Private; only ViewModelCBuilder.build() calls it, after checking the handle. initialize()
     * runs after the three fields are set, and viewModelCImpl already equals this from its
     * initializer, so every provider it creates captures a fully wired component.
     */
    private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);

    }

    /**
     * New model per call with a new live TagRepo. AddTagModel, EditTagModel, ManagerModel,
     * SelectTagModel and the live setting model never share a TagRepo instance, even inside one
     * view-model component.
     */
    public final AddTagModel addTagModel() {
      return new AddTagModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createLiveTagRepo());
    }

    public final AppBarModel appBarModel() {
      return new AppBarModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    /**
     * Arguments are the Application, a new LiveRoomRepo and the cached RequestHandler. Only the
     * handler is shared with other live models.
     */
    public final AddLiveGoodsModel addLiveGoodsModel() {
      return new AddLiveGoodsModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.liveRoomRepo(), singletonC.requestHandlerProvider.get());
    }

    public final AppBothModel appBothModel() {
      return new AppBothModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    /**
     * The yicui cell AppModel. Its repo comes from createCommonAppRepo(), so it does not see the
     * cached yicui AppRepo that FansModel and GuideModel use.
     */
    public final AppModel appModel() {
      return new AppModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createCommonAppRepo());
    }

    /**
     * This builds the com.dorriza.app AppRepo, not the com.dorriza.yicui AppRepo cached in
     * appRepoProvider. It is new on every call. The banner, module, search and yicui app cell
     * models each get their own instance.
     */
    public final com.dorriza.app.api.repo.AppRepo createCommonAppRepo() {
      return new com.dorriza.app.api.repo.AppRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }



    public final AppSettingModel appSettingModel() {
      // Besides the Application, AppSettingModel gets only the shared RequestHandler. It holds no
      // repo built by this component.
      return new AppSettingModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.requestHandlerProvider.get());
    }

    public final BannerModel bannerModel() {
      return new BannerModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createCommonAppRepo());
    }

    public final BaseWebModel baseWebModel() {
      // Gets a new SettingRepo from the root component. Two BaseWebModel builds therefore hold two
      // different SettingRepos.
      return new BaseWebModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.createSettingRepo());
    }


    public final ChangeModel changeModel() {
      // ChangeModel gets a fresh AuthRepo, not any object tied to the cached RoleManager or
      // AuthorRepo.
      return new ChangeModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.createAuthRepo());
    }


    public final ChoosePayModel choosePayModel() {
      // ChoosePayModel gets only the shared RequestHandler. It does not receive the cached
      // PayRequest, which goes only to the live FastBuyModel.
      return new ChoosePayModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.requestHandlerProvider.get());
    }

    public final CityCodeChooseModel cityCodeChooseModel() {
      return new CityCodeChooseModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }



    public final ConsoleModel consoleModel() {
      // Console model for the live room, with a new LiveRoomRepo and no RequestHandler.
      return new ConsoleModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.liveRoomRepo());
    }


    public final CreateRoleModel createRoleModel() {
      // Arguments are the Application, the shared RequestHandler and a new RoleRepo. The RoleRepo
      // is not the one inside the cached RoleManager.
      return new CreateRoleModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.requestHandlerProvider.get(), singletonC.createRoleRepo());
    }

    public final CtAtUserModel ctAtUserModel() {
      return new CtAtUserModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    public final CtCommentModel ctCommentModel() {
      return new CtCommentModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createCommentRepo());
    }

    /**
     * Unlike the other repo builders here, CommentRepo also takes the cached RequestHandler, so
     * every CommentRepo sends requests through one handler. CtCommentModel, CtDetailModel,
     * CtEditCommentModel, CtMessageListModel and CtReplyModel each get a new CommentRepo.
     */
    public final CommentRepo createCommentRepo() {
      return new CommentRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.requestHandlerProvider.get());
    }

    public final CtDetailModel ctDetailModel() {
      // Builds two repos on each call: a new ContentRepo from the root component and a new
      // CommentRepo from this component. Example: three CtDetailModel builds create six repos but
      // use one RequestHandler.
      return new CtDetailModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.createContentRepo(), createCommentRepo());
    }

    public final CtEditCommentModel ctEditCommentModel() {
      return new CtEditCommentModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createCommentRepo());
    }

    public final CtListModel ctListModel() {
      // Arguments are the Application, a new ContentRepo and the shared RequestHandler.
      return new CtListModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.createContentRepo(), singletonC.requestHandlerProvider.get());
    }

    public final CtMessageListModel ctMessageListModel() {
      // Pairs a new MessageRepo with a new CommentRepo. Within this class only this model uses
      // MessageRepo.
      return new CtMessageListModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createMessageRepo(), createCommentRepo());
    }

    public final MessageRepo createMessageRepo() {
      // New MessageRepo per call. Within this class only CtMessageListModel calls it.
      return new MessageRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    public final CtPublishModel ctPublishModel() {
      return new CtPublishModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.createContentRepo());
    }


    public final CtReplyModel ctReplyModel() {
      return new CtReplyModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createCommentRepo());
    }


    public final TopicRepo createTopicRepo() {
      return new TopicRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    public final CtUserListModel ctUserListModel() {
      // Four arguments: the Application, a new ContentRepo from the root component, a new
      // FollowRepo from this component, and the shared RequestHandler.
      return new CtUserListModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.createContentRepo(), createFollowRepo(), singletonC.requestHandlerProvider.get());
    }

    /**
     * New FollowRepo per call. CtUserListModel and FollowModel each get their own, so follow state
     * is not shared between them through a repo instance.
     */
    public final FollowRepo createFollowRepo() {
      return new FollowRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Like InfoModel and MoreModel, this receives the one
     * cached AuthorRepo, so user data changed through it is seen by all of them.
     */
    public final EditInfoModel editInfoModel() {
      return new EditInfoModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.authorRepoProvider.get());
    }

    public final EditTagModel editTagModel() {
      return new EditTagModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createLiveTagRepo());
    }


    public final FansModel fansModel() {
      // Shares the cached yicui AppRepo with GuideModel, MainModel and ServiceModel, so data kept
      // in that repo is common to all four.
      return new FansModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.appRepoProvider.get());
    }

    public final FastBuyModel fastBuyModel() {
      // The live dialog FastBuyModel. It is the only view model here that takes the cached
      // PayRequest; it also gets the shared RequestHandler and a fresh UploadManager.
      return new FastBuyModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.requestHandlerProvider.get(), singletonC.payRequestProvider.get(), singletonC.uploadManager());
    }

    public final com.dorriza.mall.ui.fragment.fastbuy.FastBuyModel mallFastBuyModel() {
      // The mall FastBuyModel needs only a MallOrderRepo, created fresh by orderRepo() on each
      // build.
      return new com.dorriza.mall.ui.fragment.fastbuy.FastBuyModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.orderRepo());
    }

    public final FeedbackModel feedbackModel() {
      // Gets a new SettingRepo from the root component. FeedbackFragment's UploadManager is
      // injected separately, not through this model.
      return new FeedbackModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.createSettingRepo());
    }

    public final FollowModel followModel() {
      // Arguments are the Application, a new FollowRepo and the shared RequestHandler.
      return new FollowModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createFollowRepo(), singletonC.requestHandlerProvider.get());
    }


    public final GoodsModel goodsModel() {
      return new GoodsModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.liveRoomRepo());
    }

    public final GuideModel guideModel() {
      // GuideModel shares the cached yicui AppRepo; it gets no other dependency besides the
      // Application.
      return new GuideModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.appRepoProvider.get());
    }

    public final HomeModel homeModel() {
      // Takes a new RoleRepo and a new AuthRepo. Neither is the RoleRepo inside the cached
      // RoleManager that RoleHomeFragment is injected with, so model and manager hold separate
      // repo instances.
      return new HomeModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.createRoleRepo(), singletonC.createAuthRepo());
    }

    public final IMServerModel iMServerModel() {
      // Gets a new IMRepo from getImRepo(). It shares nothing with the ChatManagers built for
      // ImChatModel or SessionModel.
      return new IMServerModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.getImRepo());
    }

    public final ImChatModel imChatModel() {
      // This calls getChatManager(), so each ImChatModel gets a ChatManager of its own, with the user
      // captured when the model is built. Its UploadManager is also separate from the one inside
      // that ChatManager.
      return new ImChatModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.getChatManager(), singletonC.uploadManager());
    }

    public final InfoModel infoModel() {
      return new InfoModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.authorRepoProvider.get());
    }


    public final JoinModel joinModel() {
      return new JoinModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.createRoleRepo());
    }

    public final LiveActivityModel liveActivityModel() {
      return new LiveActivityModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    public final LiveRecordListModel liveRecordListModel() {
      // Arguments are the Application, a new LiveRepo and the shared RequestHandler.
      return new LiveRecordListModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createLiveRepo(), singletonC.requestHandlerProvider.get());
    }

    /**
     * New LiveRepo per call. LiveRecordListModel, MainModel, MineModel, RecordModel and the live
     * ReportModel each get their own.
     */
    public final LiveRepo createLiveRepo() {
      return new LiveRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    public final LiveRoomModel liveRoomModel() {
      // Same shape as PlayModel and PushModel: a new LiveRoomRepo and the shared RequestHandler.
      return new LiveRoomModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.liveRoomRepo(), singletonC.requestHandlerProvider.get());
    }

    public final LiveSettingModel liveSettingModel() {
      return new LiveSettingModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.requestHandlerProvider.get());
    }

    public final com.dorriza.yicui.live.ui.dialog.setting.LiveSettingModel liveSettingModel2() {
      return new com.dorriza.yicui.live.ui.dialog.setting.LiveSettingModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createLiveTagRepo());
    }

    /**
     * This builds the com.dorriza.yicui.live.api TagRepo, which the live tag dialogs and the live
     * setting dialog use. The com.dorriza.app TagModel gets a different TagRepo from createTagRepo
     * below.
     */
    public final TagRepo createLiveTagRepo() {
      return new TagRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    public final LoginImplModel loginImplModel() {
      // The role-package LoginImplModel. It gets a fresh AuthRepo and does not touch the cached
      // AuthorRepo.
      return new LoginImplModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.createAuthRepo());
    }

    public final com.dorriza.user.ui.fragment.login.LoginImplModel loginImplModel2() {
      // The user-package LoginImplModel. It gets the cached AuthorRepo, so login results stored
      // there are seen by loginToken(), baseUser() and preLoginUser(). It also gets a new
      // BlockRepo.
      return new com.dorriza.user.ui.fragment.login.LoginImplModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.authorRepoProvider.get(), createBlockRepo());
    }

    /**
     * New BlockRepo per call. The user LoginImplModel, MoreModel and UserBlockModel each hold a
     * separate one.
     */
    public final BlockRepo createBlockRepo() {
      return new BlockRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    public final MainModel mainModel() {
      // Six arguments mixing both lifetimes: the cached AuthorRepo and yicui AppRepo, plus a new
      // IMRepo, LiveRepo and PushRepo built for this model.
      return new MainModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.authorRepoProvider.get(), singletonC.getImRepo(), createLiveRepo(), singletonC.appRepoProvider.get(), createPushRepo());
    }

    /**
     * New PushRepo per call. MainModel and PushSettingModel each get their own.
     */
    public final PushRepo createPushRepo() {
      return new PushRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    public final MallActivityModel mallActivityModel() {
      return new MallActivityModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createMallRepo());
    }

    /**
     * New MallRepo per call. MallActivityModel, MallCategoryModel, MallSpuListModel,
     * SpuSelectModel and MineModel each hold a separate one.
     */
    public final MallRepo createMallRepo() {
      return new MallRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    public final MallCategoryModel mallCategoryModel() {
      return new MallCategoryModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createMallRepo());
    }

    public final MallSpuListModel mallSpuListModel() {
      return new MallSpuListModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createMallRepo());
    }

    public final ManagerModel managerModel() {
      return new ManagerModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createLiveTagRepo());
    }

    public final MineModel mineModel() {
      // The widest constructor here, with nine arguments: the Application, seven repos built fresh
      // on this call (CtUserRepo, MallUserRepo, AuthRepo, UserRepo, MallRepo, ShopRepo, LiveRepo)
      // and the shared RequestHandler. Example: two builds create fourteen repos but use one
      // handler.
      return new MineModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createCtUserRepo(), createMallUserRepo(), singletonC.createAuthRepo(), createUserRepo(), createMallRepo(), createShopRepo(), createLiveRepo(), singletonC.requestHandlerProvider.get());
    }

    /**
     * Within this class only MineModel calls this builder, and the same holds for MallUserRepo,
     * UserRepo and ShopRepo below.
     */
    public final CtUserRepo createCtUserRepo() {
      return new CtUserRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    public final MallUserRepo createMallUserRepo() {
      return new MallUserRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    public final UserRepo createUserRepo() {
      return new UserRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    public final ShopRepo createShopRepo() {
      return new ShopRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    public final ModuleModel moduleModel() {
      return new ModuleModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createCommonAppRepo());
    }

    public final MoreModel moreModel() {
      // Argument order is the Application, RequestHandler, BlockRepo, then AuthorRepo. The user
      // LoginImplModel takes AuthorRepo before BlockRepo, so the two constructors differ in order.
      return new MoreModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.requestHandlerProvider.get(), createBlockRepo(), singletonC.authorRepoProvider.get());
    }

    public final NormalModel normalModel() {
      // NormalModel gets only the shared RequestHandler besides the Application.
      return new NormalModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.requestHandlerProvider.get());
    }

    public final NoticeModel noticeModel() {
      // Pairs a new NoticeRepo with the Application. Within this class only this model uses
      // NoticeRepo.
      return new NoticeModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createNoticeRepo());
    }

    public final NoticeRepo createNoticeRepo() {
      return new NoticeRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    public final PlayModel playModel() {
      // Same inputs as PushModel and LiveRoomModel: a new LiveRoomRepo and the shared
      // RequestHandler.
      return new PlayModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.liveRoomRepo(), singletonC.requestHandlerProvider.get());
    }

    public final PushModel pushModel() {
      return new PushModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.liveRoomRepo(), singletonC.requestHandlerProvider.get());
    }

    public final PushOverModel pushOverModel() {
      // PushOverModel gets a new LiveRoomRepo and no RequestHandler.
      return new PushOverModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.liveRoomRepo());
    }

    public final PushSettingModel pushSettingModel() {
      // Gets a new PushRepo, not the one MainModel holds.
      return new PushSettingModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createPushRepo());
    }

    public final RecordModel recordModel() {
      // Builds two repos per call: a new LiveRepo from this component and a new LiveRoomRepo from
      // the root component.
      return new RecordModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createLiveRepo(), singletonC.liveRoomRepo());
    }

    public final RecordUserModel recordUserModel() {
      return new RecordUserModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.liveRoomRepo());
    }

    public final ReportModel reportModel() {
      // The content ReportModel, built with a ReportRepo. Within this class only this model uses
      // ReportRepo.
      return new ReportModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createReportRepo());
    }

    public final ReportRepo createReportRepo() {
      return new ReportRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    public final com.dorriza.live.ui.room.dialog.report.ReportModel reportModel2() {
      // The live room ReportModel, built with a new LiveRepo instead of a ReportRepo.
      return new com.dorriza.live.ui.room.dialog.report.ReportModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createLiveRepo());
    }

    public final RoleSelectModel roleSelectModel() {
      // Gets a new RoleRepo. RoleSelectFragment's cached RoleManager holds a different RoleRepo.
      return new RoleSelectModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.createRoleRepo());
    }


    public final com.dorriza.app.ui.search.SearchModel searchModel2() {
      // Both SearchModel classes are built the same way, each with its own new com.dorriza.app
      // AppRepo.
      return new com.dorriza.app.ui.search.SearchModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createCommonAppRepo());
    }

    public final SelectTagModel selectTagModel() {
      return new SelectTagModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createLiveTagRepo());
    }

    public final ServiceModel serviceModel() {
      // Shares the cached yicui AppRepo with FansModel, GuideModel and MainModel.
      return new ServiceModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.appRepoProvider.get());
    }

    public final SessionModel sessionModel() {
      // Gets a new IMRepo and a new ChatManager, and the manager builds its own IMRepo too. One
      // SessionModel build therefore creates two IMRepos, and its manager shares only the two DAOs
      // with the manager inside any ImChatModel.
      return new SessionModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.getImRepo(), singletonC.getChatManager());
    }

    public final SetPwdModel setPwdModel() {
      // The role SetPwdModel, with a fresh AuthRepo.
      return new SetPwdModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.createAuthRepo());
    }

    public final com.dorriza.user.ui.fragment.setPwd.SetPwdModel setPwdModel2() {
      // The user SetPwdModel, with the cached AuthorRepo, so changes it makes through that repo
      // are visible to the other AuthorRepo readers.
      return new com.dorriza.user.ui.fragment.setPwd.SetPwdModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.authorRepoProvider.get());
    }



    public final ShortcutModel shortcutModel() {
      // ShortcutModel gets a new LiveRoomRepo and nothing else besides the Application.
      return new ShortcutModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.liveRoomRepo());
    }

    public final SpuSelectModel spuSelectModel() {
      return new SpuSelectModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createMallRepo());
    }

    public final SysSettingModel sysSettingModel() {
      // Three arguments: the Application, a new SettingRepo and the shared RequestHandler.
      return new SysSettingModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.createSettingRepo(), singletonC.requestHandlerProvider.get());
    }

    public final com.dorriza.yicui.app.ui.syssetting.SysSettingModel sysSettingModel2() {
      // This yicui SysSettingModel takes only the Application. The com.dorriza.app SysSettingModel
      // above also takes a SettingRepo and the shared RequestHandler.
      return new com.dorriza.yicui.app.ui.syssetting.SysSettingModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    public final TagModel tagModel() {
      return new TagModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createTagRepo());
    }

    public final com.dorriza.yicui.live.ui.dialog.tag.TagModel tagModel2() {
      // This yicui TagModel takes only the Application, unlike the com.dorriza.app TagModel, which
      // takes its own TagRepo.
      return new com.dorriza.yicui.live.ui.dialog.tag.TagModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    /**
     * This builds the com.dorriza.app.api.tag TagRepo, which only the com.dorriza.app TagModel
     * uses. It is unrelated to createLiveTagRepo even though the simple names match.
     */
    public final com.dorriza.app.api.tag.TagRepo createTagRepo() {
      return new com.dorriza.app.api.tag.TagRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }


    public final UserBlockModel userBlockModel() {
      // Gets a new BlockRepo, separate from the ones MoreModel and the user LoginImplModel hold.
      return new UserBlockModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), createBlockRepo());
    }


    public final com.dorriza.live.ui.room.dialog.userinfo.UserInfoModel userInfoModel2() {
      // The live room UserInfoModel, with a new LiveRoomRepo.
      return new com.dorriza.live.ui.room.dialog.userinfo.UserInfoModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.liveRoomRepo());
    }

    public final UserListModel userListModel() {
      // Gets only the shared RequestHandler, unlike CtUserListModel, which also takes a
      // ContentRepo and a FollowRepo.
      return new UserListModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.requestHandlerProvider.get());
    }



    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam) {
      // None of these 77 providers is wrapped in DoubleCheck, so each get() builds a new view
      // model. Keeping one instance per owner is left to the view model store that asks for it.
      // The ids run from 0 to 94, in the same order as the switch cases and the map entries. A new
      // model needs a field, a factory method, the next id, a switch case, a map entry and a
      // key-set entry, and both counts of 77 must then become 78.
      this.addLiveGoodsModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.addTagModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.appBarModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.appBothModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.appModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.appSettingModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.bannerModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.baseWebModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.changeModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.choosePayModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.cityCodeChooseModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.consoleModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.createRoleModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.ctAtUserModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.ctCommentModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.ctDetailModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.ctEditCommentModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.ctListModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.ctMessageListModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.ctPublishModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.ctReplyModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.ctUserListModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.editInfoModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.editTagModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.fansModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.fastBuyModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.mallFastBuyModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.feedbackModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.followModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.goodsModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      this.guideModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.homeModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
      this.iMServerModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
      this.imChatModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
      this.infoModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
      this.joinModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 47);
      this.liveActivityModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 48);
      this.liveRecordListModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 49);
      this.liveRoomModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 50);
      this.liveSettingModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 51);
      this.liveSettingModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 52);
      this.loginImplModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 53);
      this.loginImplModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 54);
      this.mainModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 55);
      this.mallActivityModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 56);
      this.mallCategoryModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 57);
      this.mallSpuListModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 58);
      this.managerModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 59);
      this.mineModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 60);
      this.moduleModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 61);
      this.moreModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 62);
      this.normalModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 63);
      this.noticeModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 64);
      this.playModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 65);
      this.pushModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 66);
      this.pushOverModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 67);
      this.pushSettingModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 68);
      this.recordModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 69);
      this.recordUserModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 70);
      this.reportModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 71);
      this.reportModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 72);
      this.roleSelectModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 73);
      this.searchModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 75);
      this.selectTagModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 76);
      this.serviceModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 77);
      this.sessionModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 78);
      this.setPwdModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 79);
      this.setPwdModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 80);
      this.shortcutModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 82);
      this.spuSelectModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 83);
      this.sysSettingModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 84);
      this.sysSettingModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 85);
      this.tagModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 86);
      this.tagModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 87);
      this.userBlockModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 89);
      this.userInfoModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 91);
      this.userListModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 92);
    }

    @Override
    public Map<String, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, so models that share a simple name stay apart. For
      // example, both SearchModel classes, both LoginImplModel classes and both ReportModel
      // classes each get their own entry. A model is only found if its key here matches a key in
      // the activity's getViewModelKeys set. The raw Provider cast is needed because Provider<X>
      // is not a subtype of Provider<ViewModel>. The map is rebuilt on every call, with 77 as its
      // expected size.
      return MapBuilder.<String, Provider<androidx.lifecycle.ViewModel>>newMapBuilder(77).put("com.dorriza.live.ui.room.dialog.addgoods.AddLiveGoodsModel", ((Provider) addLiveGoodsModelProvider)).put("com.dorriza.yicui.live.ui.dialog.tag.addTag.AddTagModel", ((Provider) addTagModelProvider)).put("com.dorriza.yicui.app.ui.appbar.AppBarModel", ((Provider) appBarModelProvider)).put("com.dorriza.app.ui.cell.bam.AppBothModel", ((Provider) appBothModelProvider)).put("com.dorriza.yicui.app.ui.cell.AppModel", ((Provider) appModelProvider)).put("com.dorriza.app.ui.fragment.setting.AppSettingModel", ((Provider) appSettingModelProvider)).put("com.dorriza.app.ui.cell.banner.BannerModel", ((Provider) bannerModelProvider)).put("com.dorriza.app.ui.web.BaseWebModel", ((Provider) baseWebModelProvider)).put("com.dorriza.role.ui.fragment.change.ChangeModel", ((Provider) changeModelProvider)).put("com.dorriza.yicui.live.ui.dialog.fastBuy.ChoosePayModel", ((Provider) choosePayModelProvider)).put("com.dorriza.app.ui.fragment.cityCodeChoose.CityCodeChooseModel", ((Provider) cityCodeChooseModelProvider)).put("com.dorriza.live.ui.room.dialog.console.ConsoleModel", ((Provider) consoleModelProvider)).put("com.dorriza.role.ui.fragment.create.CreateRoleModel", ((Provider) createRoleModelProvider)).put("com.dorriza.content.ui.fragment.publish.atUser.CtAtUserModel", ((Provider) ctAtUserModelProvider)).put("com.dorriza.content.ui.fragment.comment.CtCommentModel", ((Provider) ctCommentModelProvider)).put("com.dorriza.content.ui.fragment.content.CtDetailModel", ((Provider) ctDetailModelProvider)).put("com.dorriza.content.ui.dialog.editcomment.CtEditCommentModel", ((Provider) ctEditCommentModelProvider)).put("com.dorriza.content.ui.fragment.content.list.CtListModel", ((Provider) ctListModelProvider)).put("com.dorriza.content.ui.fragment.message.CtMessageListModel", ((Provider) ctMessageListModelProvider)).put("com.dorriza.content.ui.fragment.publish.CtPublishModel", ((Provider) ctPublishModelProvider)).put("com.dorriza.content.ui.dialog.reply.CtReplyModel", ((Provider) ctReplyModelProvider)).put("com.dorriza.content.ui.fragment.user.CtUserListModel", ((Provider) ctUserListModelProvider)).put("com.dorriza.user.ui.fragment.edit.EditInfoModel", ((Provider) editInfoModelProvider)).put("com.dorriza.yicui.live.ui.dialog.tag.editTag.EditTagModel", ((Provider) editTagModelProvider)).put("com.dorriza.yicui.ui.fragment.fansdata.FansModel", ((Provider) fansModelProvider)).put("com.dorriza.live.ui.room.dialog.buy.FastBuyModel", ((Provider) fastBuyModelProvider)).put("com.dorriza.mall.ui.fragment.fastbuy.FastBuyModel", ((Provider) mallFastBuyModelProvider)).put("com.dorriza.app.ui.fragment.feedback.FeedbackModel", ((Provider) feedbackModelProvider)).put("com.dorriza.content.ui.viewModel.FollowModel", ((Provider) followModelProvider)).put("com.dorriza.live.ui.room.fragment.goods.GoodsModel", ((Provider) goodsModelProvider)).put("com.dorriza.yicui.ui.activity.guide.GuideModel", ((Provider) guideModelProvider)).put("com.dorriza.role.ui.fragment.home.HomeModel", ((Provider) homeModelProvider)).put("com.dorriza.im.ui.fragment.server.IMServerModel", ((Provider) iMServerModelProvider)).put("com.dorriza.im.ui.fragment.chat.ImChatModel", ((Provider) imChatModelProvider)).put("com.dorriza.yicui.ui.fragment.setting.InfoModel", ((Provider) infoModelProvider)).put("com.dorriza.role.ui.fragment.join.JoinModel", ((Provider) joinModelProvider)).put("com.dorriza.live.ui.room.dialog.activity.LiveActivityModel", ((Provider) liveActivityModelProvider)).put("com.dorriza.live.ui.record.LiveRecordListModel", ((Provider) liveRecordListModelProvider)).put("com.dorriza.live.ui.room.fragment.detail.LiveRoomModel", ((Provider) liveRoomModelProvider)).put("com.dorriza.yicui.app.ui.dialog.liveSetting.LiveSettingModel", ((Provider) liveSettingModelProvider)).put("com.dorriza.yicui.live.ui.dialog.setting.LiveSettingModel", ((Provider) liveSettingModelProvider2)).put("com.dorriza.role.ui.fragment.login.LoginImplModel", ((Provider) loginImplModelProvider)).put("com.dorriza.user.ui.fragment.login.LoginImplModel", ((Provider) loginImplModelProvider2)).put("com.dorriza.yicui.ui.activity.MainModel", ((Provider) mainModelProvider)).put("com.dorriza.mall.ui.dialog.activity.MallActivityModel", ((Provider) mallActivityModelProvider)).put("com.dorriza.mall.ui.cell.sputab.MallCategoryModel", ((Provider) mallCategoryModelProvider)).put("com.dorriza.mall.ui.fragment.spulist.MallSpuListModel", ((Provider) mallSpuListModelProvider)).put("com.dorriza.yicui.live.ui.dialog.tag.manager.ManagerModel", ((Provider) managerModelProvider)).put("com.dorriza.yicui.ui.fragment.mine.MineModel", ((Provider) mineModelProvider)).put("com.dorriza.app.ui.cell.module.ModuleModel", ((Provider) moduleModelProvider)).put("com.dorriza.yicui.ui.dialog.MoreModel", ((Provider) moreModelProvider)).put("com.dorriza.yicui.live.ui.fragment.play.NormalModel", ((Provider) normalModelProvider)).put("com.dorriza.im.ui.fragment.notice.NoticeModel", ((Provider) noticeModelProvider)).put("com.dorriza.live.ui.room.fragment.detail.panel.PlayModel", ((Provider) playModelProvider)).put("com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel", ((Provider) pushModelProvider)).put("com.dorriza.live.ui.room.fragment.detail.panel.pushover.PushOverModel", ((Provider) pushOverModelProvider)).put("com.dorriza.im.ui.fragment.pushSetting.PushSettingModel", ((Provider) pushSettingModelProvider)).put("com.dorriza.yicui.live.ui.fragment.record.RecordModel", ((Provider) recordModelProvider)).put("com.dorriza.live.ui.room.fragment.recorduser.RecordUserModel", ((Provider) recordUserModelProvider)).put("com.dorriza.content.ui.dialog.report.ReportModel", ((Provider) reportModelProvider)).put("com.dorriza.live.ui.room.dialog.report.ReportModel", ((Provider) reportModelProvider2)).put("com.dorriza.role.ui.fragment.roleselect.RoleSelectModel", ((Provider) roleSelectModelProvider)).put("com.dorriza.app.ui.search.SearchModel", ((Provider) searchModelProvider2)).put("com.dorriza.yicui.live.ui.dialog.tag.selectTag.SelectTagModel", ((Provider) selectTagModelProvider)).put("com.dorriza.yicui.ui.dialog.service.ServiceModel", ((Provider) serviceModelProvider)).put("com.dorriza.im.ui.fragment.session.SessionModel", ((Provider) sessionModelProvider)).put("com.dorriza.role.ui.fragment.setPwd.SetPwdModel", ((Provider) setPwdModelProvider)).put("com.dorriza.user.ui.fragment.setPwd.SetPwdModel", ((Provider) setPwdModelProvider2)).put("com.dorriza.live.ui.room.dialog.shortcut.ShortcutModel", ((Provider) shortcutModelProvider)).put("com.dorriza.mall.ui.fragment.spuselect.SpuSelectModel", ((Provider) spuSelectModelProvider)).put("com.dorriza.app.ui.fragment.sys.SysSettingModel", ((Provider) sysSettingModelProvider)).put("com.dorriza.yicui.app.ui.syssetting.SysSettingModel", ((Provider) sysSettingModelProvider2)).put("com.dorriza.app.ui.fragment.tag.TagModel", ((Provider) tagModelProvider)).put("com.dorriza.yicui.live.ui.dialog.tag.TagModel", ((Provider) tagModelProvider2)).put("com.dorriza.user.ui.fragment.block.UserBlockModel", ((Provider) userBlockModelProvider)).put("com.dorriza.live.ui.room.dialog.userinfo.UserInfoModel", ((Provider) userInfoModelProvider2)).put("com.dorriza.yicui.content.ui.fragment.user.UserListModel", ((Provider) userListModelProvider)).build();
    }

    /**
     * Accepts the root and retained components but stores neither; it keeps only the view-model
     * component and the id. Every case calls a factory method on viewModelCImpl. Because nothing
     * wraps it in DoubleCheck, one provider returns a new model on each get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case's trailing comment names the fully qualified class it builds, which is also
        // that model's key in getHiltViewModelMap(). An unknown id throws AssertionError, but only
        // when get() runs.
        switch (id) {
          case 0: // com.dorriza.live.ui.room.dialog.addgoods.AddLiveGoodsModel 
          return (T) viewModelCImpl.addLiveGoodsModel();

          case 1: // com.dorriza.yicui.live.ui.dialog.tag.addTag.AddTagModel 
          return (T) viewModelCImpl.addTagModel();

          case 2: // com.dorriza.yicui.app.ui.appbar.AppBarModel 
          return (T) viewModelCImpl.appBarModel();

          case 3: // com.dorriza.app.ui.cell.bam.AppBothModel 
          return (T) viewModelCImpl.appBothModel();


          case 5: // com.dorriza.yicui.app.ui.cell.AppModel 
          return (T) viewModelCImpl.appModel();


          case 7: // com.dorriza.app.ui.fragment.setting.AppSettingModel 
          return (T) viewModelCImpl.appSettingModel();

          case 8: // com.dorriza.app.ui.cell.banner.BannerModel 
          return (T) viewModelCImpl.bannerModel();

          case 9: // com.dorriza.app.ui.web.BaseWebModel 
          return (T) viewModelCImpl.baseWebModel();


          case 11: // com.dorriza.role.ui.fragment.change.ChangeModel 
          return (T) viewModelCImpl.changeModel();


          case 13: // com.dorriza.yicui.live.ui.dialog.fastBuy.ChoosePayModel 
          return (T) viewModelCImpl.choosePayModel();

          case 14: // com.dorriza.app.ui.fragment.cityCodeChoose.CityCodeChooseModel 
          return (T) viewModelCImpl.cityCodeChooseModel();



          case 17: // com.dorriza.live.ui.room.dialog.console.ConsoleModel 
          return (T) viewModelCImpl.consoleModel();


          case 19: // com.dorriza.role.ui.fragment.create.CreateRoleModel 
          return (T) viewModelCImpl.createRoleModel();

          case 20: // com.dorriza.content.ui.fragment.publish.atUser.CtAtUserModel 
          return (T) viewModelCImpl.ctAtUserModel();

          case 21: // com.dorriza.content.ui.fragment.comment.CtCommentModel 
          return (T) viewModelCImpl.ctCommentModel();

          case 22: // com.dorriza.content.ui.fragment.content.CtDetailModel 
          return (T) viewModelCImpl.ctDetailModel();

          case 23: // com.dorriza.content.ui.dialog.editcomment.CtEditCommentModel 
          return (T) viewModelCImpl.ctEditCommentModel();

          case 24: // com.dorriza.content.ui.fragment.content.list.CtListModel 
          return (T) viewModelCImpl.ctListModel();

          case 25: // com.dorriza.content.ui.fragment.message.CtMessageListModel 
          return (T) viewModelCImpl.ctMessageListModel();

          case 26: // com.dorriza.content.ui.fragment.publish.CtPublishModel 
          return (T) viewModelCImpl.ctPublishModel();


          case 28: // com.dorriza.content.ui.dialog.reply.CtReplyModel 
          return (T) viewModelCImpl.ctReplyModel();


          case 30: // com.dorriza.content.ui.fragment.user.CtUserListModel 
          return (T) viewModelCImpl.ctUserListModel();

          case 31: // com.dorriza.user.ui.fragment.edit.EditInfoModel 
          return (T) viewModelCImpl.editInfoModel();

          case 32: // com.dorriza.yicui.live.ui.dialog.tag.editTag.EditTagModel 
          return (T) viewModelCImpl.editTagModel();


          case 34: // com.dorriza.yicui.ui.fragment.fansdata.FansModel 
          return (T) viewModelCImpl.fansModel();

          case 35: // com.dorriza.live.ui.room.dialog.buy.FastBuyModel 
          return (T) viewModelCImpl.fastBuyModel();

          case 36: // com.dorriza.mall.ui.fragment.fastbuy.FastBuyModel 
          return (T) viewModelCImpl.mallFastBuyModel();

          case 37: // com.dorriza.app.ui.fragment.feedback.FeedbackModel 
          return (T) viewModelCImpl.feedbackModel();

          case 38: // com.dorriza.content.ui.viewModel.FollowModel 
          return (T) viewModelCImpl.followModel();


          case 40: // com.dorriza.live.ui.room.fragment.goods.GoodsModel 
          return (T) viewModelCImpl.goodsModel();

          case 41: // com.dorriza.yicui.ui.activity.guide.GuideModel 
          return (T) viewModelCImpl.guideModel();

          case 42: // com.dorriza.role.ui.fragment.home.HomeModel 
          return (T) viewModelCImpl.homeModel();

          case 43: // com.dorriza.im.ui.fragment.server.IMServerModel 
          return (T) viewModelCImpl.iMServerModel();

          case 44: // com.dorriza.im.ui.fragment.chat.ImChatModel 
          return (T) viewModelCImpl.imChatModel();

          case 45: // com.dorriza.yicui.ui.fragment.setting.InfoModel 
          return (T) viewModelCImpl.infoModel();


          case 47: // com.dorriza.role.ui.fragment.join.JoinModel 
          return (T) viewModelCImpl.joinModel();

          case 48: // com.dorriza.live.ui.room.dialog.activity.LiveActivityModel 
          return (T) viewModelCImpl.liveActivityModel();

          case 49: // com.dorriza.live.ui.record.LiveRecordListModel 
          return (T) viewModelCImpl.liveRecordListModel();

          case 50: // com.dorriza.live.ui.room.fragment.detail.LiveRoomModel 
          return (T) viewModelCImpl.liveRoomModel();

          case 51: // com.dorriza.yicui.app.ui.dialog.liveSetting.LiveSettingModel 
          return (T) viewModelCImpl.liveSettingModel();

          case 52: // com.dorriza.yicui.live.ui.dialog.setting.LiveSettingModel 
          return (T) viewModelCImpl.liveSettingModel2();

          case 53: // com.dorriza.role.ui.fragment.login.LoginImplModel 
          return (T) viewModelCImpl.loginImplModel();

          case 54: // com.dorriza.user.ui.fragment.login.LoginImplModel 
          return (T) viewModelCImpl.loginImplModel2();

          case 55: // com.dorriza.yicui.ui.activity.MainModel 
          return (T) viewModelCImpl.mainModel();

          case 56: // com.dorriza.mall.ui.dialog.activity.MallActivityModel 
          return (T) viewModelCImpl.mallActivityModel();

          case 57: // com.dorriza.mall.ui.cell.sputab.MallCategoryModel 
          return (T) viewModelCImpl.mallCategoryModel();

          case 58: // com.dorriza.mall.ui.fragment.spulist.MallSpuListModel 
          return (T) viewModelCImpl.mallSpuListModel();

          case 59: // com.dorriza.yicui.live.ui.dialog.tag.manager.ManagerModel 
          return (T) viewModelCImpl.managerModel();

          case 60: // com.dorriza.yicui.ui.fragment.mine.MineModel 
          return (T) viewModelCImpl.mineModel();

          case 61: // com.dorriza.app.ui.cell.module.ModuleModel 
          return (T) viewModelCImpl.moduleModel();

          case 62: // com.dorriza.yicui.ui.dialog.MoreModel 
          return (T) viewModelCImpl.moreModel();

          case 63: // com.dorriza.yicui.live.ui.fragment.play.NormalModel 
          return (T) viewModelCImpl.normalModel();

          case 64: // com.dorriza.im.ui.fragment.notice.NoticeModel 
          return (T) viewModelCImpl.noticeModel();

          case 65: // com.dorriza.live.ui.room.fragment.detail.panel.PlayModel 
          return (T) viewModelCImpl.playModel();

          case 66: // com.dorriza.live.ui.room.fragment.detail.panel.push.PushModel 
          return (T) viewModelCImpl.pushModel();

          case 67: // com.dorriza.live.ui.room.fragment.detail.panel.pushover.PushOverModel 
          return (T) viewModelCImpl.pushOverModel();

          case 68: // com.dorriza.im.ui.fragment.pushSetting.PushSettingModel 
          return (T) viewModelCImpl.pushSettingModel();

          case 69: // com.dorriza.yicui.live.ui.fragment.record.RecordModel 
          return (T) viewModelCImpl.recordModel();

          case 70: // com.dorriza.live.ui.room.fragment.recorduser.RecordUserModel 
          return (T) viewModelCImpl.recordUserModel();

          case 71: // com.dorriza.content.ui.dialog.report.ReportModel 
          return (T) viewModelCImpl.reportModel();

          case 72: // com.dorriza.live.ui.room.dialog.report.ReportModel 
          return (T) viewModelCImpl.reportModel2();

          case 73: // com.dorriza.role.ui.fragment.roleselect.RoleSelectModel 
          return (T) viewModelCImpl.roleSelectModel();


          case 75: // com.dorriza.app.ui.search.SearchModel 
          return (T) viewModelCImpl.searchModel2();

          case 76: // com.dorriza.yicui.live.ui.dialog.tag.selectTag.SelectTagModel 
          return (T) viewModelCImpl.selectTagModel();

          case 77: // com.dorriza.yicui.ui.dialog.service.ServiceModel 
          return (T) viewModelCImpl.serviceModel();

          case 78: // com.dorriza.im.ui.fragment.session.SessionModel 
          return (T) viewModelCImpl.sessionModel();

          case 79: // com.dorriza.role.ui.fragment.setPwd.SetPwdModel 
          return (T) viewModelCImpl.setPwdModel();

          case 80: // com.dorriza.user.ui.fragment.setPwd.SetPwdModel 
          return (T) viewModelCImpl.setPwdModel2();



          case 82: // com.dorriza.live.ui.room.dialog.shortcut.ShortcutModel 
          return (T) viewModelCImpl.shortcutModel();

          case 83: // com.dorriza.mall.ui.fragment.spuselect.SpuSelectModel 
          return (T) viewModelCImpl.spuSelectModel();

          case 84: // com.dorriza.app.ui.fragment.sys.SysSettingModel 
          return (T) viewModelCImpl.sysSettingModel();

          case 85: // com.dorriza.yicui.app.ui.syssetting.SysSettingModel 
          return (T) viewModelCImpl.sysSettingModel2();

          case 86: // com.dorriza.app.ui.fragment.tag.TagModel 
          return (T) viewModelCImpl.tagModel();

          case 87: // com.dorriza.yicui.live.ui.dialog.tag.TagModel 
          return (T) viewModelCImpl.tagModel2();


          case 89: // com.dorriza.user.ui.fragment.block.UserBlockModel 
          return (T) viewModelCImpl.userBlockModel();


          case 91: // com.dorriza.live.ui.room.dialog.userinfo.UserInfoModel 
          return (T) viewModelCImpl.userInfoModel2();

          case 92: // com.dorriza.yicui.content.ui.fragment.user.UserListModel 
          return (T) viewModelCImpl.userListModel();



          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One per activity, built by ActivityCBuilder. It receives the activity but keeps only the root
   * and retained components. It serves view-model lookup for the activity and its fragments, field
   * injection for activity classes, and builders for fragment components.
   */
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each call builds a new SubUpgradleModel, which in turn gets a new SettingRepo. So one call
     * creates three objects: the manager, its model and that repo.
     */
    public final UpgradleManager upgradleManager() {
      return new UpgradleManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), createSubUpgradleModel());
    }

    /**
     * Within this class only upgradleManager() calls this. It is built directly here, not taken
     * from the view-model map.
     */
    public final SubUpgradleModel createSubUpgradleModel() {
      return new SubUpgradleModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.createSettingRepo());
    }

    /**
     * Bundles the Application, a freshly built key set and a new ViewModelCBuilder tied to this
     * activity's retained component. Each call rebuilds the set and the builder. FragmentCImpl
     * forwards here, so the fragments of this activity build their view models against the same
     * retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    public Set<String> getViewModelKeys() {
      // The unqualified names here do not always come from the same package as the unqualified
      // class of the same simple name. For example, FastBuyModel is imported from
      // live.ui.room.dialog.buy, but the unqualified FastBuyModel key factory is the one in
      // mall.ui.fragment.fastbuy. The same split applies to LiveSettingModel, LoginImplModel,
      // ReportModel, SetPwdModel, SysSettingModel and TagModel. In each such pair,
      // one key is written fully qualified and the other comes from the import, so both keys are
      // added. The set is sized for 77 keys and is rebuilt on every call.
      return SetBuilder.<String>newSetBuilder(77).add(AddLiveGoodsModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddTagModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AppBarModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AppBothModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AppModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AppSettingModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BannerModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BaseWebModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChangeModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChoosePayModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CityCodeChooseModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ConsoleModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateRoleModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CtAtUserModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CtCommentModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CtDetailModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CtEditCommentModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CtListModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CtMessageListModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CtPublishModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CtReplyModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CtUserListModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditInfoModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditTagModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FansModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.dorriza.live.ui.room.dialog.buy.FastBuyModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FastBuyModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedbackModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FollowModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GoodsModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GuideModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeModel_HiltModules_KeyModule_ProvideFactory.provide()).add(IMServerModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ImChatModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InfoModel_HiltModules_KeyModule_ProvideFactory.provide()).add(JoinModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LiveActivityModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LiveRecordListModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LiveRoomModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.dorriza.yicui.app.ui.dialog.liveSetting.LiveSettingModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LiveSettingModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.dorriza.role.ui.fragment.login.LoginImplModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginImplModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MallActivityModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MallCategoryModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MallSpuListModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ManagerModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MineModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ModuleModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MoreModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NormalModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NoticeModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PlayModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PushModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PushOverModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PushSettingModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RecordModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RecordUserModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.dorriza.content.ui.dialog.report.ReportModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReportModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RoleSelectModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectTagModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ServiceModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SessionModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.dorriza.role.ui.fragment.setPwd.SetPwdModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SetPwdModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShortcutModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SpuSelectModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.dorriza.app.ui.fragment.sys.SysSettingModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SysSettingModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.dorriza.app.ui.fragment.tag.TagModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TagModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserBlockModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserInfoModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserListModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Delegates to injectBaseMainActivity2(), which sets the ShareApi field.
     */
    @Override
    public void injectBaseMainActivity(BaseMainActivity baseMainActivity) {
      injectBaseMainActivity2(baseMainActivity);
    }

    /**
     * MainActivity goes through BaseMainActivity_MembersInjector as well, so its ShareApi is set
     * by the base injector. Each injection creates a new ShareApi.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Empty: this component injects nothing into LaunchActivity. The same holds for every activity
     * injector below with an empty body.
     */
    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
    }

    @Override
    public void injectBaseLaunchActivity(BaseLaunchActivity baseLaunchActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectContentActivity(ContentActivity contentActivity) {
    }

    @Override
    public void injectBaseSearchActivity(BaseSearchActivity baseSearchActivity) {
    }

    @Override
    public void injectGuideActivity(GuideActivity guideActivity) {
    }


    @Override
    public void injectForgetActivity(ForgetActivity forgetActivity) {
    }

    @Override
    public void injectInfoDetailActivity(InfoDetailActivity infoDetailActivity) {
    }


    /**
     * New builder on each call, carrying this activity component, so every fragment component it
     * builds can reach upgradleManager() and the view-model factory setup through activityC.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A new ShareApi per injection. Nothing caches it, so two activities never share one.
     */
    public final BaseMainActivity injectBaseMainActivity2(BaseMainActivity instance) {
      BaseMainActivity_MembersInjector.injectShareApi(instance, new ShareApi());
      return instance;
    }


    public final MainActivity injectMainActivity2(MainActivity instance) {
      BaseMainActivity_MembersInjector.injectShareApi(instance, new ShareApi());
      return instance;
    }
  }

  /**
   * One per fragment or dialog, built by FragmentCBuilder. It keeps the root and activity
   * components but not the fragment or the retained component. Injectors reach cached services
   * through singletonC and activity-built objects through activityC.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final ActivityCImpl activityC;

    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityC,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityC = activityC;


    }

    /**
     * Delegating means fragment view models are looked up with the activity's key set. A new
     * factory object comes back on each call; none is kept per fragment.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityC.getHiltInternalFactoryFactory();
    }

    /**
     * An empty body means this component injects nothing into that fragment or dialog. Only the
     * injectors that call an inject…2 helper set fields.
     */
    @Override
    public void injectCommentDialog(
        com.dorriza.yicui.live.ui.dialog.CommentDialog yicuiCommentDialog) {
    }

    @Override
    public void injectReportDialog(com.dorriza.yicui.content.ui.dialog.ReportDialog yicuiReportDialog) {
    }

    @Override
    public void injectGoodsDialog(com.dorriza.yicui.live.ui.dialog.GoodsDialog yicuiGoodsDialog) {
    }

    @Override
    public void injectLiveActivityDialog(
        com.dorriza.live.ui.room.dialog.activity.LiveActivityDialog roomLiveActivityDialog) {
    }

    @Override
    public void injectProblemDialog(ProblemDialog problemDialog) {
    }

    @Override
    public void injectCheckPhoneFragment(CheckPhoneFragment checkPhoneFragment) {
    }

    @Override
    public void injectResetPwdFragment(ResetPwdFragment resetPwdFragment) {
    }

    @Override
    public void injectVerifyCodeFragment(VerifyCodeFragment verifyCodeFragment) {
    }




    /**
     * Two overloads share this name. Java picks one by the argument's static type: this one for
     * the user-module ProtocolDialog, the next for the yicui one. Both are empty.
     */
    @Override
    public void injectProtocolDialog(ProtocolDialog protocolDialog) {
    }

    @Override
    public void injectProtocolDialog(
        com.dorriza.yicui.user.ui.protocol.ProtocolDialog yicuiProtocolDialog) {
    }

    /**
     * This overload takes the role-package LoginFragment, the unqualified import, and its helper
     * uses the role injector. The overload further down takes the user-package LoginFragment.
     */
    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectCtPublishAtUserFragment(CtPublishAtUserFragment ctPublishAtUserFragment) {
    }

    @Override
    public void injectCtArticleFragment(CtArticleFragment ctArticleFragment) {
    }

    @Override
    public void injectNormalPanel(NormalPanel normalPanel) {
    }

    @Override
    public void injectSelectRoleTypeFragment(SelectRoleTypeFragment selectRoleTypeFragment) {
    }

    @Override
    public void injectUserBlockFragment(UserBlockFragment userBlockFragment) {
    }

    @Override
    public void injectActivityListFragment(ActivityListFragment activityListFragment) {
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
    }

    @Override
    public void injectImInputCell(ImInputCell imInputCell) {
    }

    @Override
    public void injectMallActivityFragment(MallActivityFragment mallActivityFragment) {
    }

    @Override
    public void injectSubTagFragment(SubTagFragment subTagFragment) {
    }



    @Override
    public void injectLiveAnchorFragment(LiveAnchorFragment liveAnchorFragment) {
    }

    /**
     * Delegates to injectAppSettingFragment2(), which sets the UpgradleManager field.
     */
    @Override
    public void injectAppSettingFragment(AppSettingFragment appSettingFragment) {
      injectAppSettingFragment2(appSettingFragment);
    }

    @Override
    public void injectTagFragment(TagFragment tagFragment) {
    }

    /**
     * Delegates to injectTokenLoginFragment2(), which sets two fields: single login and pre-login
     * user.
     */
    @Override
    public void injectTokenLoginFragment(TokenLoginFragment tokenLoginFragment) {
      injectTokenLoginFragment2(tokenLoginFragment);
    }


    @Override
    public void injectFansActivityDataFragment(FansActivityDataFragment fansActivityDataFragment) {
    }

    @Override
    public void injectMallSecondActivityDialog(
        MallSecondActivityDialog mallSecondActivityDialog) {
    }

    @Override
    public void injectServerListFragment(ServerListFragment serverListFragment) {
    }

    /**
     * Overload for the user-package LoginFragment. Its helper uses the user-module injector and
     * sets only the single-login field.
     */
    @Override
    public void injectLoginFragment(
        com.dorriza.user.ui.fragment.login.LoginFragment userLoginFragment) {
      injectUserLoginFragment2(userLoginFragment);
    }

    @Override
    public void injectCommentDialog(CommentDialog commentDialog) {
    }

    @Override
    public void injectLiveGoodsFragment(LiveGoodsFragment liveGoodsFragment) {
    }

    @Override
    public void injectSpuListFragment(SpuListFragment spuListFragment) {
    }

    @Override
    public void injectImSessionListFragment(ImSessionListFragment imSessionListFragment) {
    }

    @Override
    public void injectMallAppBarFragment(MallAppBarFragment mallAppBarFragment) {
    }

    @Override
    public void injectAtMsgListFragment(AtMsgListFragment atMsgListFragment) {
    }

    @Override
    public void injectCommentMsgListFragment(CommentMsgListFragment commentMsgListFragment) {
    }

    @Override
    public void injectLiveRecordUserDialog(LiveRecordUserDialog liveRecordUserDialog) {
    }

    @Override
    public void injectLivePushStartPanel(LivePushStartPanel livePushStartPanel) {
    }


    @Override
    public void injectEditTagFragment(EditTagFragment editTagFragment) {
    }

    @Override
    public void injectCtActionMsgListFragment(CtActionMsgListFragment ctActionMsgListFragment) {
    }

    @Override
    public void injectLiveAnchorPanel(LiveAnchorPanel liveAnchorPanel) {
    }

    @Override
    public void injectActionMsgListFragment(ActionMsgListFragment actionMsgListFragment) {
    }


    @Override
    public void injectJoinRoleFragment(JoinRoleFragment joinRoleFragment) {
    }

    /**
     * Delegates to injectRoleHomeFragment2(), which hands over the cached RoleManager.
     */
    @Override
    public void injectRoleHomeFragment(RoleHomeFragment roleHomeFragment) {
      injectRoleHomeFragment2(roleHomeFragment);
    }



    /**
     * Delegates to injectRoleSelectFragment2(), which hands over the same cached RoleManager as
     * RoleHomeFragment.
     */
    @Override
    public void injectRoleSelectFragment(RoleSelectFragment roleSelectFragment) {
      injectRoleSelectFragment2(roleSelectFragment);
    }

    @Override
    public void injectLivePushOverPanel(LivePushOverPanel livePushOverPanel) {
    }

    /**
     * Delegates to injectAccountLoginFragment2(), which sets only the single-login field.
     */
    @Override
    public void injectAccountLoginFragment(AccountLoginFragment accountLoginFragment) {
      injectAccountLoginFragment2(accountLoginFragment);
    }

    @Override
    public void injectConsoleDialog(ConsoleDialog consoleDialog) {
    }

    @Override
    public void injectRoleCreateRoleFragment(RoleCreateRoleFragment roleCreateRoleFragment) {
    }

    @Override
    public void injectLivePlayOverFragment(LivePlayOverFragment livePlayOverFragment) {
    }

    @Override
    public void injectFastBuyListFragment(FastBuyListFragment fastBuyListFragment) {
    }

    @Override
    public void injectNotificationSettingFragment(
        NotificationSettingFragment notificationSettingFragment) {
    }

    @Override
    public void injectSelectListDialog(SelectListDialog selectListDialog) {
    }

    @Override
    public void injectActionDialog(ActionDialog actionDialog) {
    }

    @Override
    public void injectGoodsPushPageFragment(GoodsPushPageFragment goodsPushPageFragment) {
    }

    /**
     * Delegates to injectChatFragment2(), which sets the shared FloatingManager.
     */
    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
      injectChatFragment2(chatFragment);
    }

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {
    }

    @Override
    public void injectUserListFragment(UserListFragment userListFragment) {
    }

    @Override
    public void injectFastBuyDialog(FastBuyDialog fastBuyDialog) {
    }

    @Override
    public void injectLiveShortcutDialog(LiveShortcutDialog liveShortcutDialog) {
    }

    @Override
    public void injectRecordUserListFragment(
        com.dorriza.yicui.live.ui.fragment.RecordUserListFragment yicuiRecordUserListFragment) {
    }

    @Override
    public void injectFastBuyListFragment(
        com.dorriza.mall.ui.fragment.fastbuy.FastBuyListFragment mallFastBuyListFragment) {
    }

    @Override
    public void injectCtUserListFragment(CtUserListFragment ctUserListFragment) {
    }

    @Override
    public void injectAppLiveSettingDialog(
        com.dorriza.yicui.app.ui.dialog.liveSetting.LiveSettingDialog liveSettingDialog) {
    }

    @Override
    public void injectLiveSettingDialog(LiveSettingDialog liveSettingDialog) {
    }

    @Override
    public void injectFastBuyDialog(
        com.dorriza.yicui.live.ui.dialog.fastBuy.FastBuyDialog yicuiFastBuyDialog) {
    }

    @Override
    public void injectAppBannerCell(AppBannerCell appBannerCell) {
    }

    @Override
    public void injectBannerAndModuleCell(BannerAndModuleCell bannerAndModuleCell) {
    }

    @Override
    public void injectRecordUserListFragment(RecordUserListFragment recordUserListFragment) {
    }

    @Override
    public void injectUserInfoDialog(UserInfoDialog userInfoDialog) {
    }

    /**
     * Delegates to injectSettingFragment2(), which sets a new UpgradleManager.
     */
    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
      injectSettingFragment2(settingFragment);
    }

    @Override
    public void injectSpuCategoryCell(SpuCategoryCell spuCategoryCell) {
    }

    @Override
    public void injectSelectTagFragment(SelectTagFragment selectTagFragment) {
    }

    @Override
    public void injectGoodsDialog(GoodsDialog goodsDialog) {
    }

    @Override
    public void injectLiveUserInfoDialog(LiveUserInfoDialog liveUserInfoDialog) {
    }

    @Override
    public void injectCtPageFragment(CtPageFragment ctPageFragment) {
    }



    @Override
    public void injectTagDialog(TagDialog tagDialog) {
    }

    @Override
    public void injectTagManagerDialog(TagManagerDialog tagManagerDialog) {
    }

    @Override
    public void injectRecordUserInfoDialog(RecordUserInfoDialog recordUserInfoDialog) {
    }

    @Override
    public void injectYicuiBannerAndModuleCell(
        com.dorriza.yicui.app.ui.cell.BannerAndModuleCell yicuiBannerAndModuleCell) {
    }

    /**
     * Delegates to injectMoreDialog2(), which sets a new ShareApi.
     */
    @Override
    public void injectMoreDialog(MoreDialog moreDialog) {
      injectMoreDialog2(moreDialog);
    }



    @Override
    public void injectMallSpuListFragment(MallSpuListFragment mallSpuListFragment) {
    }

    @Override
    public void injectSpuSelectFragment(SpuSelectFragment spuSelectFragment) {
    }


    @Override
    public void injectImNoticeFragment(ImNoticeFragment imNoticeFragment) {
    }

    @Override
    public void injectPushSettingFragment(PushSettingFragment pushSettingFragment) {
    }

    @Override
    public void injectAppModuleCell(AppModuleCell appModuleCell) {
    }



    @Override
    public void injectSessionListFragment(SessionListFragment sessionListFragment) {
    }

    @Override
    public void injectImServerFragment(ImServerFragment imServerFragment) {
    }

    /**
     * Delegates to injectEditUserInfoFragment2(), which sets a new UploadManager.
     */
    @Override
    public void injectEditUserInfoFragment(EditUserInfoFragment editUserInfoFragment) {
      injectEditUserInfoFragment2(editUserInfoFragment);
    }


    @Override
    public void injectCtReplyDialog(CtReplyDialog ctReplyDialog) {
    }

    @Override
    public void injectLiveActivityDialog(LiveActivityDialog liveActivityDialog) {
    }

    @Override
    public void injectServiceDialog(ServiceDialog serviceDialog) {
    }


    @Override
    public void injectLiveAppBarFragment(LiveAppBarFragment liveAppBarFragment) {
    }

    @Override
    public void injectLivePushGoodsFragment(LivePushGoodsFragment livePushGoodsFragment) {
    }

    @Override
    public void injectLiveRecordListFragment(
        com.dorriza.live.ui.record.LiveRecordListFragment liveRecordListFragment) {
    }

    @Override
    public void injectLiveRecommendFragment(LiveRecommendFragment liveRecommendFragment) {
    }

    @Override
    public void injectPushStartPanelFragment(PushStartPanelFragment pushStartPanelFragment) {
    }

    @Override
    public void injectSysSettingFragment(SysSettingFragment sysSettingFragment) {
    }

    @Override
    public void injectSysListFragment(SysListFragment sysListFragment) {
    }

    @Override
    public void injectAddLiveGoodsDialog(AddLiveGoodsDialog addLiveGoodsDialog) {
    }

    @Override
    public void injectImChatFragment(ImChatFragment imChatFragment) {
    }

    @Override
    public void injectGoodsPageFragment(GoodsPageFragment goodsPageFragment) {
    }

    @Override
    public void injectSearchResultFragment(SearchResultFragment searchResultFragment) {
    }

    @Override
    public void injectLiveRoomDetailFragment(
        com.dorriza.live.ui.room.fragment.detail.LiveRoomDetailFragment roomLiveRoomDetailFragment) {
    }

    @Override
    public void injectChangeFragment(ChangeFragment changeFragment) {
    }

    @Override
    public void injectReportDialog(ReportDialog reportDialog) {
    }

    @Override
    public void injectChoosePayTypeDialog(ChoosePayTypeDialog choosePayTypeDialog) {
    }

    @Override
    public void injectSearchBeforeFragment(SearchBeforeFragment searchBeforeFragment) {
    }

    @Override
    public void injectAddTagFragment(AddTagFragment addTagFragment) {
    }

    @Override
    public void injectWebFragment(WebFragment webFragment) {
    }

    @Override
    public void injectBaseWebFragment(BaseWebFragment baseWebFragment) {
    }

    @Override
    public void injectSysSettingsFragment(SysSettingsFragment sysSettingsFragment) {
    }


    @Override
    public void injectLiveRecordListFragment(LiveRecordListFragment yicuiLiveRecordListFragment) {
    }

    @Override
    public void injectFastBuyListDialog(FastBuyListDialog fastBuyListDialog) {
    }

    @Override
    public void injectSelectRoleSpuFragment(SelectRoleSpuFragment selectRoleSpuFragment) {
    }

    /**
     * Delegates to injectFeedbackFragment2(), which sets a new UploadManager.
     */
    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
      injectFeedbackFragment2(feedbackFragment);
    }

    /**
     * Three overloads share this name: the room detail one and the play one are empty, while this
     * one, for the imported push LiveRoomDetailFragment, gets the cached FloatingManager.
     */
    @Override
    public void injectLiveRoomDetailFragment(
        LiveRoomDetailFragment pushLiveRoomDetailFragment) {
      injectPushLiveRoomDetailFragment2(pushLiveRoomDetailFragment);
    }

    @Override
    public void injectLiveRoomDetailFragment(
        com.dorriza.yicui.live.ui.fragment.play.LiveRoomDetailFragment playLiveRoomDetailFragment) {
    }

    @Override
    public void injectLiveNormalOverPanel(LiveNormalOverPanel liveNormalOverPanel) {
    }

    @Override
    public void injectCtCommentListFragment(CtCommentListFragment ctCommentListFragment) {
    }

    @Override
    public void injectFastPushBuyDialog(FastPushBuyDialog fastPushBuyDialog) {
    }

    /**
     * Delegates to injectYicuiLoginFragment2(), which runs two injectors in turn.
     */
    @Override
    public void injectYicuiLoginFragment(com.dorriza.yicui.user.ui.login.main.LoginFragment yicuiLoginFragment) {
      injectYicuiLoginFragment2(yicuiLoginFragment);
    }



    @Override
    public void injectPushGoodsDialog(PushGoodsDialog pushGoodsDialog) {
    }

    /**
     * Delegates to injectOldAccountLoginFragment2(), which sets only the single-login field.
     */
    @Override
    public void injectOldAccountLoginFragment(OldAccountLoginFragment oldAccountLoginFragment) {
      injectOldAccountLoginFragment2(oldAccountLoginFragment);
    }

    @Override
    public void injectLivePushOverFragment(LivePushOverFragment livePushOverFragment) {
    }


    @Override
    public void injectCtLongVideoFragment(CtLongVideoFragment ctLongVideoFragment) {
    }

    @Override
    public void injectCtImageTextFragment(CtImageTextFragment ctImageTextFragment) {
    }

    @Override
    public void injectCtShortVideoStreamFragment(
        CtShortVideoStreamFragment ctShortVideoStreamFragment) {
    }


    /**
     * Sets a new UploadManager through FeedBackFragment_MembersInjector. FeedbackModel, built
     * separately, has no link to this manager.
     */
    public final FeedbackFragment injectFeedbackFragment2(FeedbackFragment instance) {
      FeedBackFragment_MembersInjector.injectUploadManager(instance, singletonC.uploadManager());
      return instance;
    }

    /**
     * EditUserInfoFragment gets its own new UploadManager through the user edit-info injector. It
     * is not shared with FeedbackFragment or any ChatManager.
     */
    public final EditUserInfoFragment injectEditUserInfoFragment2(EditUserInfoFragment instance) {
      UserEditInfoFragment_MembersInjector.injectUploadManager(instance, singletonC.uploadManager());
      return instance;
    }

    /**
     * Gets the cached FloatingManager, the same instance ChatFragment receives, so both screens
     * work with one floating manager for the life of the root component.
     */
    public final LiveRoomDetailFragment injectPushLiveRoomDetailFragment2(LiveRoomDetailFragment instance) {
      LiveRoomDetailFragment_MembersInjector.injectManager(instance, singletonC.floatingManagerProvider.get());
      return instance;
    }

    /**
     * getSingleLogin() is a static factory call made on each injection, and nothing here caches
     * its result. Whether repeated calls return one object is decided in AppModule.
     */
    public final LoginFragment injectLoginFragment2(LoginFragment instance) {
      com.dorriza.role.ui.fragment.login.LoginFragment_MembersInjector.injectSingleLogin(instance, AppModule_GetSingleLoginFactory.getSingleLogin());
      return instance;
    }

    public final com.dorriza.user.ui.fragment.login.LoginFragment injectUserLoginFragment2(
        com.dorriza.user.ui.fragment.login.LoginFragment instance) {
      // Same call as for the role LoginFragment, but through the user-module injector, which
      // matches this overload's parameter type.
      com.dorriza.user.ui.fragment.login.LoginFragment_MembersInjector.injectSingleLogin(instance, AppModule_GetSingleLoginFactory.getSingleLogin());
      return instance;
    }

    /**
     * Two injectors run in order: the user-module one sets the single-login field, then the yicui
     * one sets the phone from loginToken(). The token is read from AuthorRepo now and passed as a
     * String, so the field holds the value read at injection time.
     */
    public final com.dorriza.yicui.user.ui.login.main.LoginFragment injectYicuiLoginFragment2(
        com.dorriza.yicui.user.ui.login.main.LoginFragment instance) {
      com.dorriza.user.ui.fragment.login.LoginFragment_MembersInjector.injectSingleLogin(instance, AppModule_GetSingleLoginFactory.getSingleLogin());
      com.dorriza.yicui.user.ui.login.main.LoginFragment_MembersInjector.injectPhone(instance, singletonC.loginToken());
      return instance;
    }

    /**
     * The unqualified LoginFragment_MembersInjector here is the one imported from
     * com.dorriza.user.ui.fragment.login. It is not from the role package, even though the
     * unqualified LoginFragment type refers to com.dorriza.role.ui.fragment.login.
     * OldAccountLoginFragment is therefore a user-module LoginFragment.
     */
    public final OldAccountLoginFragment injectOldAccountLoginFragment2(OldAccountLoginFragment instance) {
      LoginFragment_MembersInjector.injectSingleLogin(instance, AppModule_GetSingleLoginFactory.getSingleLogin());
      return instance;
    }

    public final AppSettingFragment injectAppSettingFragment2(AppSettingFragment instance) {
      // activityC.upgradleManager() builds a new manager per fragment. It is not shared with
      // other fragments in the same activity.
      AppSettingFragment_MembersInjector.injectUpgradleManager(instance, activityC.upgradleManager());
      return instance;
    }

    public final ChatFragment injectChatFragment2(ChatFragment instance) {
      ChatFragment_MembersInjector.injectFloatingManager(instance, singletonC.floatingManagerProvider.get());
      return instance;
    }

    /**
     * Uses AppSettingFragment's injector, so SettingFragment gets an UpgradleManager the same way:
     * a new one, with its own SubUpgradleModel and SettingRepo, on each injection.
     */
    public final SettingFragment injectSettingFragment2(SettingFragment instance) {
      AppSettingFragment_MembersInjector.injectUpgradleManager(instance, activityC.upgradleManager());
      return instance;
    }


    /**
     * A new ShareApi per injection, the same as for the main activities. The dialog shares no
     * ShareApi with its host activity.
     */
    public final MoreDialog injectMoreDialog2(MoreDialog instance) {
      MoreDialog_MembersInjector.injectShareApi(instance, new ShareApi());
      return instance;
    }

    /**
     * The cached RoleManager. Whichever of RoleSelectFragment or RoleHomeFragment is injected
     * first triggers the manager's construction, along with its RoleRepo and TokenRepo.
     */
    public final RoleSelectFragment injectRoleSelectFragment2(RoleSelectFragment instance) {
      RoleSelectFragment_MembersInjector.injectRoleManager(instance, singletonC.roleManagerProvider.get());
      return instance;
    }

    /**
     * Sets the single-login field through the user-module injector, then the pre-login user from
     * preLoginUser(), read from AuthorRepo at injection time. Example: if AuthorRepo changes its
     * pre-login user after this runs, the fragment keeps the object it was given.
     */
    public final TokenLoginFragment injectTokenLoginFragment2(TokenLoginFragment instance) {
      LoginFragment_MembersInjector.injectSingleLogin(instance, AppModule_GetSingleLoginFactory.getSingleLogin());
      TokenLoginFragment_MembersInjector.injectPreLogin(instance, singletonC.preLoginUser());
      return instance;
    }

    /**
     * Only the single-login field is set, through the user-module injector, the same as for
     * OldAccountLoginFragment.
     */
    public final AccountLoginFragment injectAccountLoginFragment2(AccountLoginFragment instance) {
      LoginFragment_MembersInjector.injectSingleLogin(instance, AppModule_GetSingleLoginFactory.getSingleLogin());
      return instance;
    }

    public final RoleHomeFragment injectRoleHomeFragment2(RoleHomeFragment instance) {
      // Same RoleManager instance as injectRoleSelectFragment2() passes, taken from
      // roleManagerProvider.
      RoleHomeFragment_MembersInjector.injectRoleManager(instance, singletonC.roleManagerProvider.get());
      return instance;
    }

  }

  /**
   * Takes no inputs, so build() cannot fail a requirement check and always returns a new retained
   * component.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Built by ActivityRetainedCBuilder. It owns one ActivityRetainedLifecycle and hands out
   * activity-component builders. Every activity and view-model component created from it keeps a
   * reference to it.
   */
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    public final DaggerApp_HiltComponents_SingletonC singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    /**
     * Id 0 is its only case. Both constructor components are ignored, because the lifecycle
     * factory takes no arguments.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final int id;

      public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }

    public final void initialize() {
      // DoubleCheck makes getActivityRetainedLifecycle() return the same object on every call for
      // this retained component. The object is created on the first request.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * Its only input is the ApplicationContextModule. The setter rejects null and build() rejects an
   * unset module, so a component never exists without one.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule() was never called. A Builder whose build() fails can
      // still be given the module and built again.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
