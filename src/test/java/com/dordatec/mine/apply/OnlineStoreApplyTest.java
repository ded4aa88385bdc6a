/*
 * Robolectric tests for the online-store tab, where a single PersonStep1Fragment page holds the
 * whole form. fillForm types and picks everything a submission needs, and signAndSubmit goes from
 * the submit tap through the contract and the signature pad; they are called in that order, and
 * the second asserts the contract text on the way. After each submission the tests read the
 * application back from FakeServer. They then reopen the screen through Steps.openApply, which
 * passes the server's audit state, to check the pending, rejected and approved views.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dordatec.mine.R;
import com.dordatec.mine.ui.apply.PersonStep1Fragment;
import com.dordatec.server.FakeServer;
import com.dordatec.server.MerchantApi;
import com.dordatec.test.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/** 商家入驻 → 线上店: the form, the contract and signature, the audit state. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnlineStoreApplyTest {
    private FakeServer server;
    private FakeServer.Account user;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = FakeServer.start();
        user = Steps.loggedIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Fills the whole form the way a person does, up to (not including) the submit tap. */
    private View fillForm(Activity act) {
        View page = page(act, PersonStep1Fragment.class);
        type(page, R.id.etName, "张三");
        type(page, R.id.etIdNum, "110101199001011234");
        tap(page, R.id.tvIDType);
        // 长期有效 means no end date is asked for; the server gets end_time 2099-12-31 and the
        // reopened form shows 长期有效.
        tapText(act, "长期有效");
        tap(page, R.id.tvStartDate);
        tapOnDialog("确认");
        pickPhoto(page.findViewById(R.id.ivCardStart));
        pickPhoto(page.findViewById(R.id.ivCardEnd));
        pickPhoto(page.findViewById(R.id.ivDoorPhoto));
        type(page, R.id.etShortName, "张三小店");
        type(page, R.id.etCell, "13912345678");
        tap(page, R.id.tvAddress);
        // The region picker's default is accepted, giving tvAddress 北京市北京市东城区 and area_id 110101;
        // the stored address is that text followed by the typed detail 长安街1号.
        tapOnDialog("确定");
        type(page, R.id.etAddressDsc, "长安街1号");
        driver.settle(); // the photos are compressed in the background
        return page;
    }

    /** Submit → contract → signature → the request. */
    private void signAndSubmit(Activity act, View page) {
        tap(page, R.id.tvConfirm);
        driver.settle();
        // The contract text is looked for in the screen dump, so a missing contract page fails
        // with the whole screen in the message.
        assertTrue(screen(act), screen(act).contains("入驻合同：商家入驻须遵守平台规则。"));
        tapText(act, "同意并签署");
        driver.settle();
        Steps.sign(act);
        tapText(act, "确认签名");
        driver.settle();
    }

    @Test
    public void newUserAppliesAndSeesTheAuditState() {
        Activity act = Steps.openApply(driver, server, user);
        // Both tabs are offered, and a user with no application sees no audit message.
        assertTrue(shows(act, "线上店") && shows(act, "线下店"));
        assertFalse(screen(act), shows(act, "正在审核中，请耐心等候"));
        View page = fillForm(act);
        assertEquals("北京市北京市东城区", text(page, R.id.tvAddress));
        signAndSubmit(act, page);

        assertTrue(screen(act), shows(act, "正在审核中，请耐心等候"));
        Map<String, Object> app = MerchantApi.application(server, MOBILE, true);
        assertEquals("0", app.get("status"));
        assertEquals("张三小店", app.get("name"));
        assertEquals("13912345678", app.get("link_phone"));
        assertEquals("北京市北京市东城区长安街1号", app.get("address"));
        assertEquals("110101", app.get("area_id"));
        Map<?, ?> identity = (Map<?, ?>) app.get("identity");
        assertEquals("110101199001011234", identity.get("card"));
        assertEquals("2099-12-31", identity.get("end_time"));
        assertNotNull(app.get("contract"));

        tap(act.findViewById(R.id.ivDismiss));
        driver.settle();
        // Dismissing the audit panel finishes the whole activity.
        assertTrue(act.isFinishing());

        // Opened again: the state the mine tab passes, and the stored application, read-only.
        Activity again = Steps.openApply(driver, server, user);
        View stored = page(again, PersonStep1Fragment.class);
        // Reopened while pending, the stored application fills the form and it stays read-only:
        // the confirm button reads 审核中 and is disabled.
        assertTrue(screen(again), shows(again, "正在审核中，请耐心等候"));
        assertEquals("张三", text(stored, R.id.etName));
        assertEquals("长期有效", text(stored, R.id.tvEndDate));
        assertEquals("审核中", text(stored, R.id.tvConfirm));
        assertFalse(stored.findViewById(R.id.tvConfirm).isEnabled());
        assertFalse(stored.findViewById(R.id.etShortName).isEnabled());
        // No online store exists until approval; the last test shows it then equals the stored
        // application.
        assertNull(MerchantApi.onlineStore(server, user.userId));
    }

    @Test
    public void eachMissingFieldGivesItsMessage() {
        Activity act = Steps.openApply(driver, server, user);
        View page = page(act, PersonStep1Fragment.class);
        // Each tap reports only the first missing field, in a fixed order: name, ID start date, ID
        // type, end date, card photos, logo, phone, region, address detail.
        tap(page, R.id.tvConfirm);
        assertEquals("请输入负责人姓名", toast());
        type(page, R.id.etName, "张三");
        type(page, R.id.etIdNum, "110101199001011234");
        tap(page, R.id.tvConfirm);
        assertEquals("请选择身份证有效期开始日期", toast());
        tap(page, R.id.tvStartDate);
        tapOnDialog("确认");
        tap(page, R.id.tvConfirm);
        assertEquals("请选择身份证期效类型", toast());
        tap(page, R.id.tvIDType);
        tapText(act, "期限有效");
        tap(page, R.id.tvConfirm);
        assertEquals("请选择身份证有效期截至时间", toast());
        tap(page, R.id.tvEndDate);
        tapOnDialog("确认");
        tap(page, R.id.tvConfirm);
        assertEquals("请上传身份证人像面图片", toast());
        pickPhoto(page.findViewById(R.id.ivCardStart));
        pickPhoto(page.findViewById(R.id.ivCardEnd));
        driver.settle();
        tap(page, R.id.tvConfirm);
        assertEquals("请上传店铺Logo", toast());
        pickPhoto(page.findViewById(R.id.ivDoorPhoto));
        type(page, R.id.etShortName, "张三小店");
        // A seven-digit number counts as missing, so the phone message appears although the field
        // is not empty.
        type(page, R.id.etCell, "1391234");
        driver.settle();
        tap(page, R.id.tvConfirm);
        assertEquals("请输入负责人手机号", toast());
        type(page, R.id.etCell, "13912345678");
        tap(page, R.id.tvConfirm);
        assertEquals("请选择经营地址", toast());
        tap(page, R.id.tvAddress);
        tapOnDialog("确定");
        tap(page, R.id.tvConfirm);
        assertEquals("请输入经营地址详细", toast());
        type(page, R.id.etAddressDsc, "长安街1号");

        // A contract without a signature is not sent.
        tap(page, R.id.tvConfirm);
        driver.settle();
        tapText(act, "同意并签署");
        driver.settle();
        // Confirming the signature with no stroke gives a toast, and the null application below
        // shows nothing was sent.
        tapText(act, "确认签名");
        assertEquals("您还没有书写签名", toast());
        driver.settle();
        assertNull(MerchantApi.application(server, MOBILE, true));
    }

    @Test
    public void rejectedApplicationIsCorrectedResubmittedAndApproved() {
        Activity act = Steps.openApply(driver, server, user);
        signAndSubmit(act, fillForm(act));
        Map<String, Object> first = MerchantApi.application(server, MOBILE, true);
        // The first submission's stored photo id, compared after resubmitting.
        String frontId = (String) first.get("front_card_id");
        MerchantApi.reject(server, MOBILE, true, "店铺名称不规范");
        act.finish();

        Activity again = Steps.openApply(driver, server, user);
        View page = page(again, PersonStep1Fragment.class);
        assertTrue(screen(again), shows(again, "审核未通过"));
        assertTrue(screen(again), shows(again, "拒绝原因\n店铺名称不规范"));
        // While rejected, the confirm button reads 重新提交.
        assertEquals("重新提交", text(page, R.id.tvConfirm));
        tapText(again, "修改资料");
        assertFalse(shows(again, "审核未通过"));
        // The stored photos are kept (sent by their ids); only the name is corrected.
        type(page, R.id.etShortName, "张三便利店");
        tap(page, R.id.tvIDType);
        tapText(again, "长期有效");
        signAndSubmit(again, page);
        Map<String, Object> second = MerchantApi.application(server, MOBILE, true);
        assertEquals("0", second.get("status"));
        assertEquals("张三便利店", second.get("name"));
        assertEquals(frontId, second.get("front_card_id"));
        // The same shop_supplier_id shows the resubmission updates the first record instead of
        // adding a second one.
        assertEquals(first.get("shop_supplier_id"), second.get("shop_supplier_id"));

        MerchantApi.approve(server, MOBILE, true);
        // Finishing before reopening makes the approved state come from a fresh screen.
        again.finish();
        Activity open = Steps.openApply(driver, server, user);
        assertTrue(screen(open), shows(open, "您的线上店已通过审核"));
        assertEquals("已通过审核", text(page(open, PersonStep1Fragment.class), R.id.tvConfirm));
        // Approval turns the resubmitted application into the online store, field for field.
        assertEquals(second, MerchantApi.onlineStore(server, user.userId));
    }
}
