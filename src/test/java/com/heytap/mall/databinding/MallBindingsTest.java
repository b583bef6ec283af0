package com.heytap.mall.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.R;
import com.heytap.mall.viewmodel.DialogGeneralConfirmVModel;
import com.heytap.mall.viewmodel.home.WindowHomeNotificationVModel;
import com.heytap.mall.viewmodel.me.homepage.ItemGeneralMeMenuVModel;
import com.heytap.mall.viewmodel.support.devices.DialogRegisterDeviceViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The older mall's bindings put each model value on the view of its name, and each click on its action. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MallBindingsTest {
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T inflate(int layout) {
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return (T) DataBindingUtil.inflate(LayoutInflater.from(themed), layout, new FrameLayout(themed), false);
    }

    @Test
    public void valuesAndClicksReachTheirViews() {
        DialogGeneralConfirmBinding confirm = inflate(R.layout.dialog_general_confirm);
        DialogGeneralConfirmVModel confirmModel = new DialogGeneralConfirmVModel();
        confirmModel.setTitle("Remove item?");
        confirmModel.setMessage("It leaves the cart.");
        confirm.setVariable(2, confirmModel);
        confirm.executePendingBindings();
        assertEquals("Remove item?", confirm.titleText.getText().toString());
        assertEquals("It leaves the cart.", confirm.contentText.getText().toString());

        ItemGeneralMeMenuBinding menu = inflate(R.layout.item_general_me_menu);
        menu.setVariable(2, new ItemGeneralMeMenuVModel("Orders", "3 unpaid", () -> null));
        menu.executePendingBindings();
        assertEquals("Orders", menu.titleView.getText().toString());
        assertEquals("3 unpaid", menu.subtitleView.getText().toString());

        DialogRegisterDeviceBinding register = inflate(R.layout.dialog_register_device);
        DialogRegisterDeviceViewModel registerModel = new DialogRegisterDeviceViewModel();
        register.setVariable(2, registerModel);
        register.executePendingBindings();
        register.btnConfirm.performClick();
        assertTrue("confirm starts the registration", registerModel.getLoadingState().get());

        WindowNotificationBinding notification = inflate(R.layout.window_notification);
        WindowHomeNotificationVModel notificationModel = new WindowHomeNotificationVModel();
        notificationModel.getIconUrl().set("http://127.0.0.1/img/bell.png");
        notification.setVariable(2, notificationModel);
        notification.executePendingBindings();
        assertEquals(View.VISIBLE, notification.icon.getVisibility());
        boolean[] dismissed = {false};
        notificationModel.setDismissCallback(() -> { dismissed[0] = true; return kotlin.Unit.INSTANCE; });
        notification.dismissButton.performClick();
        assertTrue("the dismiss button closes the window", dismissed[0]);

        FragmentHomeBrandBinding brand = inflate(R.layout.fragment_home_brand);
        assertEquals(R.id.empty_frame, brand.emptyFrame.getId());
    }
}
