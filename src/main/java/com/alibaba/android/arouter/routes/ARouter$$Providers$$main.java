/*
 * Maps one interface name to the RouteMeta of UpdateProxy so the class can be found by type; the
 * path "/main/UpdateProxy" keeps its mixed case here, unlike the lowercased path stored by
 * Group$$main.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dordatec.client.main.interfaces.UpdateProxy;

import java.util.Map;

public class ARouter$$Providers$$main implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.dordatec.common.interfaces.UpdateProvider", RouteMeta.build(RouteType.PROVIDER, UpdateProxy.class, "/main/UpdateProxy", "main", null, -1, -2147483648));
  }
}
