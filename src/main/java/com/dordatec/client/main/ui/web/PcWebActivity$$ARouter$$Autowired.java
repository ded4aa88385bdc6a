/*
 * Copies launch extras into a PcWebActivity's fields when ARouter injects it. inject casts the
 * target and reads the int "pathTitle" and the strings "webTitleStr" and "h5EndUrl". Each field's
 * current value is the default, so a missing key leaves it unchanged.
 */
package com.dordatec.client.main.ui.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PcWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PcWebActivity substitute = (PcWebActivity)target;
    substitute.pathTitle = substitute.getIntent().getIntExtra("pathTitle", substitute.pathTitle);
    // When the intent has no extras bundle at all, the string fields keep their values rather than
    // being looked up.
    substitute.titleStr = substitute.getIntent().getExtras() == null ? substitute.titleStr : substitute.getIntent().getExtras().getString("webTitleStr", substitute.titleStr);
    substitute.h5EndUrl = substitute.getIntent().getExtras() == null ? substitute.h5EndUrl : substitute.getIntent().getExtras().getString("h5EndUrl", substitute.h5EndUrl);
  }
}
