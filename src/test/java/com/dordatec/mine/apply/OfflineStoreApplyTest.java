/*
 * Robolectric tests that walk the offline-store tab of the merchant application through its three
 * form pages, the contract and the signature, then read back what the fake server stored. Each
 * test starts its own FakeServer and logs the seed account in, so no application carries over
 * between tests. The fill helpers each cover one page and must run in order with next between
 * them, because page only finds the fragment that currently has a view. The last test posts the
 * application over HTTP instead of using the form, then drives the server's reject and approve
 * calls to check the audit screens.
 */
package com.dordatec.mine.apply;

import static com.dordatec.mine.apply.Steps.MOBILE;
import static com.dordatec.mine.apply.Steps.page;
import static com.dordatec.mine.apply.Steps.pickPhoto;
import static com.dordatec.mine.apply.Steps.screen;
import static com.dordatec.mine.apply.Steps.shows;
import static com.dordatec.mine.apply.Steps.tap;
import static com.dordatec.mine.apply.Steps.tapOnDialog;
import static com.dordatec.mine.apply.Steps.tapText;
import static com.dordatec.mine.apply.Steps.text;
import static com.dordatec.mine.apply.Steps.toast;
import static com.dordatec.mine.apply.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dordatec.mine.R;
import com.dordatec.mine.ui.apply.FirmStep1Fragment;
import com.dordatec.mine.ui.apply.FirmStep2Fragment;
import com.dordatec.mine.ui.apply.FirmStep4Fragment;
import com.dordatec.server.FakeServer;
import com.dordatec.server.MerchantApi;
import com.dordatec.test.AppDriver;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** 商家入驻 → 线下店: owner, licence and store steps, contract and signature, the audit state. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineStoreApplyTest {
    private FakeServer server;
    private FakeServer.Account user;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // A fresh server per test means MerchantApi.application starts out null, which the
        // validation test relies on.
        server = FakeServer.start();
        user = Steps.loggedIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity openOfflineTab() {
        Activity act = Steps.openApply(driver, server, user);
        // The parent of the label is tapped, and settle lets the tab switch finish before page
        // looks up the step fragments.
        tap((View) AppDriver.viewWithText(act, "线下店").getParent());
        driver.settle();
        return act;
    }

    private void fillStep1(Activity act) {
        View step1 = page(act, FirmStep1Fragment.class);
        type(step1, R.id.etRealName, "李四");
        type(step1, R.id.etIdNum, "110101198505051234");
        tap(step1, R.id.tvIDType);
        // 期限有效 makes the end date required, which is why an end date is picked next; each
        // tapOnDialog accepts the picker's preselected value.
        tapText(act, "期限有效");
        tap(step1, R.id.tvStartDate);
        tapOnDialog("确认");
        tap(step1, R.id.tvEndDate);
        tapOnDialog("确认");
        pickPhoto(step1.findViewById(R.id.ivCardStart));
        pickPhoto(step1.findViewById(R.id.ivCardEnd));
        // Settling lets the work started by the photo picks finish before the next page is
        // requested.
        driver.settle();
    }

    private void fillStep2(Activity act) {
        View step2 = page(act, FirmStep2Fragment.class);
        tap(step2, R.id.tvFirmType);
        tapText(act, "餐饮美食");
        pickPhoto(step2.findViewById(R.id.ivLicense));
        type(step2, R.id.etName, "北京李四餐饮有限公司");
        type(step2, R.id.etCertCode, "91110101MA00000001");
        type(step2, R.id.etRegisterArea, "北京市东城区长安街2号");
        tap(step2, R.id.tvEndDate);
        // Choosing 长期有效 for the licence is what the server later stores as credit_effective
        // 2099-12-31.
        tapText(act, "长期有效");
        tap(step2, R.id.tvStartDate);
        tapOnDialog("确认");
        driver.settle();
    }

    /** Step 4 without its photos. */
    private View fillStep4(Activity act) {
        View step4 = page(act, FirmStep4Fragment.class);
        type(step4, R.id.etShortName, "李四餐馆");
        tap(step4, R.id.tvStoreTime);
        tapOnDialog("确认"); // opening time
        tapOnDialog("确认"); // closing time
        tap(step4, R.id.tvAddress);
        // Accepting the region picker's default gives the Beijing codes checked later, such as
        // province_id 110000.
        tapOnDialog("确定");
        tap(step4, R.id.tvAddressDesc);
        driver.settle();
        // The map page hands the picked place back by opening its callback address.
        WebView map = Steps.find(act.getWindow().getDecorView(), WebView.class);
        // The query carries latng as "lat,lng" and the address URL-encoded in UTF-8 so the Chinese
        // text survives; 39.908 reappears as the stored lat.
        map.getWebViewClient().shouldOverrideUrlLoading(map, "http://callback?latng=39.908,116.397&addr="
                + URLEncoder.encode("北京市东城区东长安街8号", StandardCharsets.UTF_8));
        driver.settle();
        // Confirms that the callback filled the address line before the phone is typed.
        assertEquals("北京市东城区东长安街8号", text(step4, R.id.tvAddressDesc));
        type(step4, R.id.etCell, "13912345678");
        return step4;
    }

    private void next(Activity act) {
        tapText(act, "下一步");
        driver.settle();
    }

    @Test
    public void newUserAppliesForAnOfflineStore() {
        Activity act = openOfflineTab();
        fillStep1(act);
        next(act);
        fillStep2(act);
        next(act);
        View step4 = fillStep4(act);
        // Only indoor slots 1 and 3 get photos and slot 2 stays empty, so the stored image list
        // has two entries.
        pickPhoto(step4.findViewById(R.id.ivDoorPhoto));
        pickPhoto(step4.findViewById(R.id.ivIndoor1));
        pickPhoto(step4.findViewById(R.id.ivIndoor3));
        driver.settle();

        // The submit button first opens the contract, agreeing opens the signature pad, and only
        // 确认签名 after a stroke sends the request.
        tapText(act, "签署入驻合同，提交申请");
        driver.settle();
        tapText(act, "同意并签署");
        driver.settle();
        Steps.sign(act);
        tapText(act, "确认签名");
        driver.settle();

        assertEquals("提交成功，请等待审核", toast());
        assertTrue(screen(act), shows(act, "正在审核中，请耐心等候"));
        // The boolean false selects the offline application; the online tests pass true.
        Map<String, Object> app = MerchantApi.application(server, MOBILE, false);
        // Status "0" is the pending state that makes the app show the audit message.
        assertEquals("0", app.get("status"));
        assertEquals("李四餐馆", app.get("name"));
        assertEquals("餐饮美食", app.get("cate_name"));
        assertEquals("39.908", app.get("lat"));
        assertEquals("北京市东城区东长安街8号", app.get("address"));
        assertEquals("110000", app.get("province_id"));
        assertEquals(2, ((List<?>) app.get("image")).size()); // indoor photos 1 and 3
        Map<?, ?> credit = (Map<?, ?>) app.get("credit");
        assertEquals("91110101MA00000001", credit.get("credit_code"));
        assertEquals("2099-12-31", credit.get("credit_effective"));
        assertEquals("李四", ((Map<?, ?>) app.get("identity")).get("realname"));

        // Dismissing and reopening reads the audit state from the server again, so the pending
        // screen must come back.
        tap(act.findViewById(R.id.ivDismiss));
        driver.settle();
        Activity again = openOfflineTab();
        assertTrue(screen(again), shows(again, "正在审核中，请耐心等候"));
    }

    @Test
    public void eachStepStopsAtItsFirstMissingField() {
        Activity act = openOfflineTab();
        // Tapping next on an empty first page must stop at the first check, the owner's name.
        next(act);
        assertEquals("请输入负责人姓名", toast());
        View step1 = page(act, FirmStep1Fragment.class);
        type(step1, R.id.etRealName, "李四");
        type(step1, R.id.etIdNum, "110101198505051234");
        tap(step1, R.id.tvStartDate);
        tapOnDialog("确认");
        tap(step1, R.id.tvIDType);
        // 长期有效 drops the end date, so the next message skips past the dates to the portrait photo.
        tapText(act, "长期有效"); // no end date then
        next(act);
        assertEquals("请上传身份证人像面图片", toast());
        pickPhoto(step1.findViewById(R.id.ivCardStart));
        pickPhoto(step1.findViewById(R.id.ivCardEnd));
        driver.settle();
        next(act);

        // Reaching the licence page shows that step 1 passed with only a start date.
        assertTrue(screen(act), shows(act, "营业执照信息"));
        next(act);
        assertEquals("请选择店铺类型", toast());
        // Going back must keep what was typed on step 1.
        tapText(act, "上一步");
        driver.settle();
        assertEquals("李四", text(page(act, FirmStep1Fragment.class), R.id.etRealName));
        next(act);
        fillStep2(act);
        next(act);

        View step4 = fillStep4(act);
        pickPhoto(step4.findViewById(R.id.ivDoorPhoto));
        driver.settle();
        tapText(act, "签署入驻合同，提交申请");
        // The toast is read before settling because the missing indoor photos are refused at the
        // tap; the null application afterwards shows no request was sent.
        assertEquals("请上传1-3张清晰室内照", toast());
        driver.settle();
        assertNull(MerchantApi.application(server, MOBILE, false));
    }

    @Test
    public void auditStateCoversTheStepsUntilARejectionIsTakenUp() throws Exception {
        // The application is posted straight to the server so this test starts at the audit state.
        Steps.offlineApplicationSent(server, user);
        MerchantApi.reject(server, MOBILE, false, "营业执照照片不清晰");
        Activity act = openOfflineTab();
        assertTrue(screen(act), shows(act, "审核未通过"));
        assertTrue(screen(act), shows(act, "拒绝原因\n营业执照照片不清晰"));
        // 修改资料 hides the rejection panel and brings back the form with its 下一步 button.
        tapText(act, "修改资料");
        assertFalse(shows(act, "审核未通过"));
        assertTrue(screen(act), shows(act, "下一步"));
        // Finishing the activity makes the next open build a fresh screen from the updated server
        // state.
        act.finish();

        MerchantApi.approve(server, MOBILE, false);
        Activity open = openOfflineTab();
        assertTrue(screen(open), shows(open, "您的线下店已通过审核"));
        assertFalse(shows(open, "修改资料"));
        // Approval also sets the offline status in storeStatus to "1", the value the mine tab
        // passes into the screen.
        assertEquals("1", ((Map<?, ?>) MerchantApi.storeStatus(server, user).get("offline")).get("status"));
    }
}
