package com.heytap.store.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.message.MessageManager;
import com.heytap.store.message.impl.MessageActivity;
import com.heytap.store.message.service.IMessageService;
import com.heytap.store.platform.htrouter.api.core.HtRouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 33: the home's message icon (IMessageService, route /message/messageService) and the .action.message link open the messages screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReadMessagesTest {

    @Test
    public void messageIconAndLinkOpenMessages() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IMessageService messages = HtRouter.getInstance().getService(IMessageService.class);
        messages.startMessageActivity(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("0", started.getStringExtra("data"));

        Intent link = MessageManager.INSTANCE.getCategoryIntent(home, "", "");
        assertEquals(MessageActivity.class.getName(), link.getComponent().getClassName());
    }
}
