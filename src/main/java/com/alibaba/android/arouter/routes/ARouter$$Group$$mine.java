/*
 * Fills a caller-supplied route map with the forty routes of the "mine" group: thirty-three
 * activities, six providers and one fragment. Each entry maps the mixed-case path to a RouteMeta
 * that holds the type, the target class, the lowercased path, group "mine", no parameter-type map,
 * priority -1 and extra Integer.MIN_VALUE. No two keys are equal, so the order of the puts does
 * not change the resulting map; the entries are simply listed in String sort order. The six
 * provider classes are also indexed by interface name in Providers$$mine, which gives two ways to
 * reach each of them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dordatec.mine.adpay.bank.MyBankCardActivity;
import com.dordatec.mine.dg.DgBankCardActivity;
import com.dordatec.mine.hhs.point.MyBalanceActivity;
import com.dordatec.mine.hhs.point.MyPointActivity;
import com.dordatec.mine.hhs.rc.CzkRechargeActivity;
import com.dordatec.mine.hhs.rc.MRechargeActivity;
import com.dordatec.mine.hhs.sign.SignInActivity;
import com.dordatec.mine.hhs.team.KeTuiActivity;
import com.dordatec.mine.hhs.team.MyTeamActivity;
import com.dordatec.mine.hhs.wd.MLoanActivity;
import com.dordatec.mine.hhs.wd.MWithdrawalActivity;
import com.dordatec.mine.interfaces.BindWxProxy;
import com.dordatec.mine.interfaces.HfCardCodeProxy;
import com.dordatec.mine.interfaces.OfflinePayPopupProxy;
import com.dordatec.mine.interfaces.StoreVipDealProxy;
import com.dordatec.mine.interfaces.SystemNoticeProxy;
import com.dordatec.mine.interfaces.YsCardCodeProxy;
import com.dordatec.mine.ui.apply.StoreApplyActivity;
import com.dordatec.mine.ui.article.MArticleDetailActivity;
import com.dordatec.mine.ui.article.MineArticleActivity;
import com.dordatec.mine.ui.bus.BusinessInfoActivity;
import com.dordatec.mine.ui.hatch.HatchAllActivity;
import com.dordatec.mine.ui.hatch.HatchDetailActivity;
import com.dordatec.mine.ui.luck.LotteryRecordActivity;
import com.dordatec.mine.ui.luck.PlaygroundActivity;
import com.dordatec.mine.ui.set.FAQActivity;
import com.dordatec.mine.ui.set.LogOffActivity;
import com.dordatec.mine.ui.set.SafetyMActivity;
import com.dordatec.mine.ui.set.SettingMActivity;
import com.dordatec.mine.ui.store.CoalitionActivity;
import com.dordatec.mine.ui.store.CoalitionFragment;
import com.dordatec.mine.ui.store.FeatureMerchantActivity;
import com.dordatec.mine.ui.store.OfflineDetailActivity;
import com.dordatec.mine.ui.store.StoreOfflineActivity;
import com.dordatec.mine.ui.store.StoreOnlineActivity;
import com.dordatec.mine.ui.tk.MTicketActivity;
import com.dordatec.mine.ui.user.InviteUserActivity;
import com.dordatec.mine.ui.user.PersonInfoActivity;
import com.dordatec.mine.ys.YsBankCardActivity;
import com.dordatec.mine.ys.real.YsAddWithdrawActivity;

import java.util.Map;

/**
 * Holds no fields, so every call to loadInto rebuilds the same forty RouteMeta objects and carries
 * no state from one call to the next.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * The atlas must be non-null, because the first put on a null map throws NullPointerException.
   * Map.put overwrites any entry already stored under one of these keys.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key "/mine/BindWxProxy" differs from the stored path "/mine/bindwxproxy". A get on this map
    // is case-sensitive, so only the mixed-case key finds this entry.
    atlas.put("/mine/BindWxProxy", RouteMeta.build(RouteType.PROVIDER, BindWxProxy.class, "/mine/bindwxproxy", "mine", null, -1, -2147483648));
    // This is the first activity route; the activity entries after it differ from it only in class
    // and path.
    atlas.put("/mine/BusinessInfoActivity", RouteMeta.build(RouteType.ACTIVITY, BusinessInfoActivity.class, "/mine/businessinfoactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/CoalitionActivity", RouteMeta.build(RouteType.ACTIVITY, CoalitionActivity.class, "/mine/coalitionactivity", "mine", null, -1, -2147483648));
    // The only FRAGMENT route in the group. Its type marks the target as neither an activity to
    // launch nor a provider.
    atlas.put("/mine/CoalitionFragment", RouteMeta.build(RouteType.FRAGMENT, CoalitionFragment.class, "/mine/coalitionfragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/CzkRechargeActivity", RouteMeta.build(RouteType.ACTIVITY, CzkRechargeActivity.class, "/mine/czkrechargeactivity", "mine", null, -1, -2147483648));
    // DgBankCardActivity, MyBankCardActivity and YsBankCardActivity come from three different
    // packages, yet all of them carry group "mine"; the group string is set for each entry and is
    // not taken from the package.
    atlas.put("/mine/DgBankCardActivity", RouteMeta.build(RouteType.ACTIVITY, DgBankCardActivity.class, "/mine/dgbankcardactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/FAQActivity", RouteMeta.build(RouteType.ACTIVITY, FAQActivity.class, "/mine/faqactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/FeatureMerchantActivity", RouteMeta.build(RouteType.ACTIVITY, FeatureMerchantActivity.class, "/mine/featuremerchantactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/HatchAllActivity", RouteMeta.build(RouteType.ACTIVITY, HatchAllActivity.class, "/mine/hatchallactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/HatchDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HatchDetailActivity.class, "/mine/hatchdetailactivity", "mine", null, -1, -2147483648));
    // This is the second of the six PROVIDER entries. Providers$$mine maps the interface name
    // ending in HfCardCodeProvider to this same class, with the path "/mine/HfCardCodeProxy".
    atlas.put("/mine/HfCardCodeProxy", RouteMeta.build(RouteType.PROVIDER, HfCardCodeProxy.class, "/mine/hfcardcodeproxy", "mine", null, -1, -2147483648));
    atlas.put("/mine/InviteUserActivity", RouteMeta.build(RouteType.ACTIVITY, InviteUserActivity.class, "/mine/inviteuseractivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/KeTuiActivity", RouteMeta.build(RouteType.ACTIVITY, KeTuiActivity.class, "/mine/ketuiactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/LogOffActivity", RouteMeta.build(RouteType.ACTIVITY, LogOffActivity.class, "/mine/logoffactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/LotteryRecordActivity", RouteMeta.build(RouteType.ACTIVITY, LotteryRecordActivity.class, "/mine/lotteryrecordactivity", "mine", null, -1, -2147483648));
    // Keys where "/mine/M" is followed by an uppercase letter sort ahead of
    // "/mine/MineArticleActivity", because uppercase letters come before lowercase ones in String
    // ordering. For that reason MWithdrawalActivity is listed before MineArticleActivity.
    atlas.put("/mine/MArticleDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MArticleDetailActivity.class, "/mine/marticledetailactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/MLoanActivity", RouteMeta.build(RouteType.ACTIVITY, MLoanActivity.class, "/mine/mloanactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/MRechargeActivity", RouteMeta.build(RouteType.ACTIVITY, MRechargeActivity.class, "/mine/mrechargeactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/MTicketActivity", RouteMeta.build(RouteType.ACTIVITY, MTicketActivity.class, "/mine/mticketactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/MWithdrawalActivity", RouteMeta.build(RouteType.ACTIVITY, MWithdrawalActivity.class, "/mine/mwithdrawalactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/MineArticleActivity", RouteMeta.build(RouteType.ACTIVITY, MineArticleActivity.class, "/mine/minearticleactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/MyBalanceActivity", RouteMeta.build(RouteType.ACTIVITY, MyBalanceActivity.class, "/mine/mybalanceactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/MyBankCardActivity", RouteMeta.build(RouteType.ACTIVITY, MyBankCardActivity.class, "/mine/mybankcardactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/MyPointActivity", RouteMeta.build(RouteType.ACTIVITY, MyPointActivity.class, "/mine/mypointactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/MyTeamActivity", RouteMeta.build(RouteType.ACTIVITY, MyTeamActivity.class, "/mine/myteamactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/OfflineDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OfflineDetailActivity.class, "/mine/offlinedetailactivity", "mine", null, -1, -2147483648));
    // OfflinePayPopupProxy sits next to OfflineDetailActivity only because of sort order; one is a
    // provider and the other an activity, and they share only the group and the two trailing
    // numbers.
    atlas.put("/mine/OfflinePayPopupProxy", RouteMeta.build(RouteType.PROVIDER, OfflinePayPopupProxy.class, "/mine/offlinepaypopupproxy", "mine", null, -1, -2147483648));
    atlas.put("/mine/PersonInfoActivity", RouteMeta.build(RouteType.ACTIVITY, PersonInfoActivity.class, "/mine/personinfoactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/PlaygroundActivity", RouteMeta.build(RouteType.ACTIVITY, PlaygroundActivity.class, "/mine/playgroundactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/SafetyMActivity", RouteMeta.build(RouteType.ACTIVITY, SafetyMActivity.class, "/mine/safetymactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/SettingMActivity", RouteMeta.build(RouteType.ACTIVITY, SettingMActivity.class, "/mine/settingmactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/SignInActivity", RouteMeta.build(RouteType.ACTIVITY, SignInActivity.class, "/mine/signinactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/StoreApplyActivity", RouteMeta.build(RouteType.ACTIVITY, StoreApplyActivity.class, "/mine/storeapplyactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/StoreOfflineActivity", RouteMeta.build(RouteType.ACTIVITY, StoreOfflineActivity.class, "/mine/storeofflineactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/StoreOnlineActivity", RouteMeta.build(RouteType.ACTIVITY, StoreOnlineActivity.class, "/mine/storeonlineactivity", "mine", null, -1, -2147483648));
    // StoreVipDealProxy is indexed in Providers$$mine under the interface name ending in
    // StoreVipDealProvider, so lookup by path and lookup by interface both reach this class.
    atlas.put("/mine/StoreVipDealProxy", RouteMeta.build(RouteType.PROVIDER, StoreVipDealProxy.class, "/mine/storevipdealproxy", "mine", null, -1, -2147483648));
    // SystemNoticeProxy is the one provider here whose interface key in Providers$$mine does not
    // share its stem. It is registered there under CommonPopupProvider, so a lookup by a
    // SystemNotice interface name finds no entry.
    atlas.put("/mine/SystemNoticeProxy", RouteMeta.build(RouteType.PROVIDER, SystemNoticeProxy.class, "/mine/systemnoticeproxy", "mine", null, -1, -2147483648));
    // YsAddWithdrawActivity comes from a subpackage of the one that holds YsBankCardActivity, and
    // both still resolve under group "mine".
    atlas.put("/mine/YsAddWithdrawActivity", RouteMeta.build(RouteType.ACTIVITY, YsAddWithdrawActivity.class, "/mine/ysaddwithdrawactivity", "mine", null, -1, -2147483648));
    atlas.put("/mine/YsBankCardActivity", RouteMeta.build(RouteType.ACTIVITY, YsBankCardActivity.class, "/mine/ysbankcardactivity", "mine", null, -1, -2147483648));
    // This is the last entry and the last of the six providers. After this put the atlas holds
    // forty more keys than before, as long as none of them were already present.
    atlas.put("/mine/YsCardCodeProxy", RouteMeta.build(RouteType.PROVIDER, YsCardCodeProxy.class, "/mine/yscardcodeproxy", "mine", null, -1, -2147483648));
  }
}
