/*
 * Fills a caller-supplied route map with the "main" group: eight activity routes and one provider
 * route, each keyed by its mixed-case path. The caller owns the map, loadInto only adds entries,
 * and Map.put replaces any key already present. UpdateProxy is also indexed by interface name in
 * Providers$$main, so both tables point at the same class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dordatec.client.main.interfaces.UpdateProxy;
import com.dordatec.client.main.ui.app.LoginInvalidActivity;
import com.dordatec.client.main.ui.app.MaintenanceActivity;
import com.dordatec.client.main.ui.home.MainActivity;
import com.dordatec.client.main.ui.login.ForgetPwdActivity;
import com.dordatec.client.main.ui.login.LoginActivity;
import com.dordatec.client.main.ui.login.RegisterActivity;
import com.dordatec.client.main.ui.meter.MeterMainActivity;
import com.dordatec.client.main.ui.web.PcWebActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments follow RouteMeta.build order: route type, target class, stored path (lowercased
    // here), group name, parameter-type map, priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/main/ForgetPwdActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/main/forgetpwdactivity", "main", null, -1, -2147483648));
    atlas.put("/main/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/main/loginactivity", "main", null, -1, -2147483648));
    atlas.put("/main/LoginInvalidActivity", RouteMeta.build(RouteType.ACTIVITY, LoginInvalidActivity.class, "/main/logininvalidactivity", "main", null, -1, -2147483648));
    atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", null, -1, -2147483648));
    atlas.put("/main/MaintenanceActivity", RouteMeta.build(RouteType.ACTIVITY, MaintenanceActivity.class, "/main/maintenanceactivity", "main", null, -1, -2147483648));
    atlas.put("/main/MeterMainActivity", RouteMeta.build(RouteType.ACTIVITY, MeterMainActivity.class, "/main/metermainactivity", "main", null, -1, -2147483648));
    // The only route in this group with a parameter-type map. It lists the keys pathTitle,
    // h5EndUrl and webTitleStr, each with an integer type code, and h5EndUrl and webTitleStr share
    // code 8. A fresh anonymous HashMap is built each time loadInto runs.
    atlas.put("/main/PcWebActivity", RouteMeta.build(RouteType.ACTIVITY, PcWebActivity.class, "/main/pcwebactivity", "main", new HashMap<String, Integer>() {{put("pathTitle", 3); put("h5EndUrl", 8); put("webTitleStr", 8); }}, -1, -2147483648));
    atlas.put("/main/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/main/registeractivity", "main", null, -1, -2147483648));
    // Typed PROVIDER rather than ACTIVITY, so the router treats this target as a provider and not
    // as a screen to start.
    atlas.put("/main/UpdateProxy", RouteMeta.build(RouteType.PROVIDER, UpdateProxy.class, "/main/updateproxy", "main", null, -1, -2147483648));
  }
}
