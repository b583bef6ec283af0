package com.heytap.store.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import app.network.RetrofitManager;
import com.heytap.store.context.initializer.EasyDataStoreInitializer;
import com.heytap.store.order.models.bean.Review;
import com.heytap.store.order.viewmodels.ReviewEditViewModel;
import com.heytap.store.platform.tools.AppContextHolder;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.api.StoreApiServer;

/**
 * The review editor's submit rules (ReviewEditViewModel.uploadReviews): a photo whose upload fails stops the
 * submit, and the retry uploads only the photos still missing and sends their addresses without the upload signature;
 * an unreadable photo stops the submit before any upload; a review the server refuses is reported as not submitted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReviewSubmitRulesTest {

    @Test
    public void retryUploadsOnlyTheMissingPhotoAndSendsUnsignedAddresses() throws Exception {
        StoreApiServer api = start();
        try {
            File kept = photo();
            File failed = photo();
            Review review = review("ORD1101", "it101", kept, failed);
            ReviewEditViewModel model = new ReviewEditViewModel();
            api.failing.put("/upload/review/" + failed.getName() + ".png", 500);   // the second photo's upload fails
            model.uploadReviews(List.of(review));
            waitFor(model, ReviewEditViewModel.FAIL_UPLOADED_IMAGES);

            api.failing.clear();
            int before = api.requestCount();
            model.uploadReviews(List.of(review));                                 // Submit again
            waitFor(model, ReviewEditViewModel.SUCCESS_SUBMITTED);
            assertEquals("upload addresses, the missing photo's upload, the submit", 3, api.requestCount() - before);
            List<String> sent = new ArrayList<>();                                 // each photo's uploaded address
            for (String image : review.getImages()) {
                assertNull("the upload signature cut off", Uri.parse(image).getQuery());
                sent.add(Uri.parse(image).getPath());
            }
            assertEquals(List.of("/upload/review/" + kept.getName() + ".png", "/upload/review/" + failed.getName() + ".png"), sent);
        } finally {
            api.shutdown();
        }
    }

    @Test
    public void unreadablePhotoStopsTheSubmitBeforeAnyUpload() throws Exception {
        StoreApiServer api = start();
        try {
            File gone = photo();
            Review review = review("ORD1102", "it102", photo(), gone);
            assertTrue(gone.delete());
            ReviewEditViewModel model = new ReviewEditViewModel();
            int before = api.requestCount();
            model.uploadReviews(List.of(review));
            waitFor(model, ReviewEditViewModel.FAIL_UPLOADED_IMAGES);
            Thread.sleep(300);                                                    // time for an upload that should not start
            assertEquals("only the upload addresses were asked for", 1, api.requestCount() - before);
        } finally {
            api.shutdown();
        }
    }

    @Test
    public void reviewTheServerRefusesIsNotSubmitted() throws Exception {
        StoreApiServer api = start();
        try {
            ReviewEditViewModel model = new ReviewEditViewModel();
            model.uploadReviews(List.of(review("ORD9999", "none"))); // an item the server does not know: ret 0
            waitFor(model, ReviewEditViewModel.FAIL_SUBMITTED);
        } finally {
            api.shutdown();
        }
    }

    private static StoreApiServer start() {
        StoreApiServer api = StoreApiServer.start();
        AppContextHolder.init(RuntimeEnvironment.getApplication());       // as StoreBaseApplication.onCreate does
        new EasyDataStoreInitializer().initialize(RuntimeEnvironment.getApplication());   // as AppContext.onCreate does
        RetrofitManager.INSTANCE.initialize(api.baseUrl(), null, null);   // as HttpApplicationInitializer does
        return api;
    }

    /** A review as ReviewEditViewHolder.getReview builds it, with the picked photos' uris. */
    private static Review review(String orderNo, String itemId, File... photos) {
        List<String> images = new ArrayList<>();
        for (File f : photos) images.add(Uri.fromFile(f).toString());
        Review review = new Review(orderNo, "SKU", itemId, null, null, "Good", images, 1);
        review.setStar(5);
        return review;
    }

    private static File photo() throws Exception {
        File f = File.createTempFile("review", ".png", new File("target"));   // in target/, not the system's temp folder
        Files.write(f.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        return f;
    }

    private static void waitFor(ReviewEditViewModel model, int status) throws InterruptedException {
        for (int i = 0; i < 600 && model.getSubmitStatus().getValue() != status; i++) {   // 30 s: a loaded machine answers late
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Integer.valueOf(status), model.getSubmitStatus().getValue());
    }
}
