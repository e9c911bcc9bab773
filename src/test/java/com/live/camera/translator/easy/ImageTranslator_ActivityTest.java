/*
 * Robolectric tests of the translation screen. A MockWebServer serves the answers, and its URL is
 * passed in the translate.url system property. The tests cover a failed and then a successful
 * request with its exact query, the empty-text warning, the stored target position, copy, share,
 * back, text-to-speech availability and the cases that close the screen. tearDown resets the
 * property and GlobalSettings.ENABLE_EXTERNAL_SETTINGS, because both are static and would leak
 * into the next test.
 */
package com.live.camera.translator.easy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.live.camera.translator.easy.utils.FontCache;
import com.revsdk.pub.settings.GlobalSettings;

import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageTranslator_ActivityTest {

    /**
     * JUnit makes a new instance per test, so every test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();

    private ActivityController<ImageTranslator_Activity> open(String text) {
        ActivityController<ImageTranslator_Activity> controller =
                Robolectric.buildActivity(ImageTranslator_Activity.class, new Intent().putExtra("text", text)).setup();
        // Idling runs work posted during setup, so the screen is complete before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static String next(ImageTranslator_Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The short class name is relative to the package, for example ".Main_Activity".
        return next == null ? null : next.getComponent().getShortClassName();
    }

    /** Taps iv_translate and waits until the main looper delivers the answer. */
    private static void translate(ImageTranslator_Activity activity, TextView text) throws Exception {
        int toasts = ShadowToast.shownToastCount();
        TestUi.tap(activity, R.id.iv_translate);
        // The answer arrives asynchronously, so the main looper is idled on every round. The loop
        // ends when the text stops reading "Good morning", when a new toast shows, or after 500
        // rounds of 10 ms, about five seconds.
        for (int i = 0; i < 500 && text.getText().toString().equals("Good morning") && toasts == ShadowToast.shownToastCount(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Clearing the property keeps later tests from reaching a server that is already shut
        // down.
        System.clearProperty("translate.url");
        GlobalSettings.ENABLE_EXTERNAL_SETTINGS = false;
    }

    @Test
    public void translatesThroughTheEndpointAndKeepsTheTarget() throws Exception {
        // Set before the screen opens so its requests go to the mock server.
        System.setProperty("translate.url", server.url("/").toString());
        ImageTranslator_Activity activity = open("Good morning").get();
        TextView text = activity.findViewById(R.id.tv_trans);
        // Getting the same instance proves the text view uses the font shared through FontCache.
        assertSame(FontCache.get(activity, "font.ttf"), text.getTypeface());

        // The connection drops at once, so the call fails, the error toast shows and the text
        // stays unchanged.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        translate(activity, text);
        assertEquals("An error occurred in the translation", ShadowToast.getTextOfLatestToast());
        // The trans parts of both sentences are joined: "Buenos " + "días" gives "Buenos días".
        // The orig field is ignored.
        server.enqueue(new MockResponse().setBody("{\"sentences\":[{\"trans\":\"Buenos \",\"orig\":\"Good \"},{\"trans\":\"días\"}]}"));
        translate(activity, text);
        assertEquals("Buenos días", text.getText().toString());
        // The first recorded request is the failed one; the second, whose path is checked next, is
        // the successful one.
        server.takeRequest();
        String path = server.takeRequest().getPath();
        // The space in the text is encoded as %20, and the default languages are en to es.
        assertTrue(path, path.startsWith("/translate_a/single?") && path.contains("client=gtx")
                && path.endsWith("&dt=t&dt=ld&dt=qca&dt=rm&dt=bd&q=Good%20morning&sl=en&tl=es"));

        // With the text emptied, the tap warns instead of sending anything.
        text.setText("");
        TestUi.tap(activity, R.id.iv_translate);
        assertEquals("You must insert a text to translate", ShadowToast.getTextOfLatestToast());

        ((Spinner) activity.findViewById(R.id.sp_trans)).setSelection(3);
        // Idling lets the selection of position 3 take effect; a freshly opened screen then starts
        // on 3.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((Spinner) open("Good morning").get().findViewById(R.id.sp_trans)).getSelectedItemPosition());
    }

    @Test
    public void copiesSharesAndGoesBack() {
        ImageTranslator_Activity activity = open("Good morning").get();
        // Copy puts the current text on the clipboard.
        TestUi.tap(activity, R.id.iv_copy);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("Good morning", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        TestUi.tap(activity, R.id.iv_share);
        // Share goes through a chooser, so the ACTION_SEND intent is read from inside its
        // EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Good morning", send.getStringExtra(Intent.EXTRA_TEXT));

        // Back opens Main_Activity and finishes this screen.
        activity.onBackPressed();
        assertEquals(".Main_Activity", next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void speaksOnlyInAnAvailableLanguage() {
        ImageTranslator_Activity activity = open("Good morning").get();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // A successful init with no available language still hides the voice button.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_voice).getVisibility());

        // Once Spanish is marked available, a second init shows the button, and tapping it speaks
        // "Good morning".
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es"));
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_voice).getVisibility());
        TestUi.tap(activity, R.id.iv_voice);
        assertEquals("Good morning", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void emptyTextOrExternalSettingsClose() {
        // An empty text extra sends the user back to the menu and finishes the screen.
        ImageTranslator_Activity empty = open("").get();
        assertEquals(".MainMenu_Activity", next(empty));
        assertTrue(empty.isFinishing());

        // With external settings on, no layout is set, so tv_trans is missing; back then starts
        // nothing but still finishes the screen.
        GlobalSettings.ENABLE_EXTERNAL_SETTINGS = true;
        ImageTranslator_Activity external = open("Good morning").get();
        assertNull(external.findViewById(R.id.tv_trans));
        external.onBackPressed();
        assertNull(next(external));
        assertTrue(external.isFinishing());

        // Pausing finishes the screen. The flag set to true above reads false by now, so one of
        // the screens opened since has cleared it.
        assertTrue(open("Good morning").pause().get().isFinishing());
        assertFalse(GlobalSettings.ENABLE_EXTERNAL_SETTINGS);
    }
}
