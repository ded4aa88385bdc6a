/*
 * Fills a caller-supplied map with six provider entries, each keyed by a fully qualified interface
 * name and pointing at a proxy class in the "mine" group. The stored paths match the mixed-case
 * keys used in Group$$mine, not the lowercased paths stored there. If a key is repeated, Map.put
 * replaces the earlier value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dordatec.mine.interfaces.BindWxProxy;
import com.dordatec.mine.interfaces.HfCardCodeProxy;
import com.dordatec.mine.interfaces.OfflinePayPopupProxy;
import com.dordatec.mine.interfaces.StoreVipDealProxy;
import com.dordatec.mine.interfaces.SystemNoticeProxy;
import com.dordatec.mine.interfaces.YsCardCodeProxy;

import java.util.Map;

public class ARouter$$Providers$$mine implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Key and value differ in suffix: each interface name here ends in Provider, and each class
    // ends in Proxy.
    providers.put("com.dordatec.common.interfaces.BindWxProvider", RouteMeta.build(RouteType.PROVIDER, BindWxProxy.class, "/mine/BindWxProxy", "mine", null, -1, -2147483648));
    providers.put("com.dordatec.common.interfaces.HfCardCodeProvider", RouteMeta.build(RouteType.PROVIDER, HfCardCodeProxy.class, "/mine/HfCardCodeProxy", "mine", null, -1, -2147483648));
    providers.put("com.dordatec.common.interfaces.OfflinePayPopupProvider", RouteMeta.build(RouteType.PROVIDER, OfflinePayPopupProxy.class, "/mine/OfflinePayPopupProxy", "mine", null, -1, -2147483648));
    providers.put("com.dordatec.common.interfaces.StoreVipDealProvider", RouteMeta.build(RouteType.PROVIDER, StoreVipDealProxy.class, "/mine/StoreVipDealProxy", "mine", null, -1, -2147483648));
    // The key names CommonPopupProvider while the class is SystemNoticeProxy, so a lookup by that
    // interface name returns SystemNoticeProxy.
    providers.put("com.dordatec.common.interfaces.CommonPopupProvider", RouteMeta.build(RouteType.PROVIDER, SystemNoticeProxy.class, "/mine/SystemNoticeProxy", "mine", null, -1, -2147483648));
    providers.put("com.dordatec.common.interfaces.YsCardCodeProvider", RouteMeta.build(RouteType.PROVIDER, YsCardCodeProxy.class, "/mine/YsCardCodeProxy", "mine", null, -1, -2147483648));
  }
}
