/*
 * Robolectric tests that play each quiz by tapping answers by their text. They check the page
 * counter on every page and read the hero names the quiz hands to AnswerActivity under "hero"; a
 * last test checks the fade page transformers. Each quiz test sets the static heroType to -1
 * first, so no value from an earlier test carries over.
 */
package com.free.uc.royalpass.counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.counterstudio.uc.royalpass.R;
import com.free.uc.royalpass.counter.Activity.AnswerActivity;
import com.free.uc.royalpass.counter.QuizRp.Quiz1;
import com.free.uc.royalpass.counter.QuizRp.Quiz2;
import com.free.uc.royalpass.counter.QuizRp.Quiz3;
import com.free.uc.royalpass.counter.QuizRp.Quiz4;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /** Plays the quiz with these answers, one a page, and returns the names sent to the answer screen. */
    private static List<String> play(Class<? extends Activity> quiz, String... answers) {
        Activity screen = Robolectric.buildActivity(quiz).setup().get();
        for (int page = 0; page < answers.length; page++) {
            // Idling first runs the work posted by the previous tap, so the page counter and the
            // answer rows are current before they are read.
            shadowOf(Looper.getMainLooper()).idle();
            // The counter must read page/total, so answers must hold exactly one answer per page;
            // three answers expect 1/3, 2/3 and 3/3.
            assertEquals((page + 1) + "/" + answers.length, ((TextView) screen.findViewById(R.id.pageNumber)).getText().toString());
            tap(screen.findViewById(R.id.answerList), answers[page]);
        }
        // This is read after the last tap, so the last answer must be the one that starts
        // AnswerActivity.
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), result.getComponent().getClassName());
        return result.getStringArrayListExtra("hero");
    }

    private static void tap(ListView answerList, String answer) {
        // Only rows currently laid out are children, so the answer must be on screen; every row is
        // cast to TextView.
        for (int i = 0; i < answerList.getChildCount(); i++) {
            TextView row = (TextView) answerList.getChildAt(i);
            if (row.getText().toString().equals(answer)) {
                row.performClick();
                return;
            }
        }
        fail("No answer " + answer + " listed");
    }

    @Test
    public void quiz1PickingMarvelEndsWithTheMarvelNames() {
        Quiz1.heroType = -1;
        assertEquals(Arrays.asList("Iron Man", "Thor", "Black Widow", "Spider-Man"), play(Quiz1.class, "Marvel", "Speed", "A cave"));
    }

    @Test
    public void quiz2PickingDcEndsWithTheDcNames() {
        Quiz2.heroType = -1;
        assertEquals(Arrays.asList("Superman", "Aquaman", "Green Lantern"), play(Quiz2.class, "Read", "DC", "A dog"));
    }

    @Test
    public void quiz3PickingNeitherEndsWithBothLists() {
        Quiz3.heroType = -1;
        assertEquals(Arrays.asList("Black Panther", "Scarlet Witch", "Ant-Man", "Cyborg", "Supergirl", "Green Arrow"),
                play(Quiz3.class, "With friends", "Red", "Both"));
    }

    @Test
    public void quiz4PickingDcEndsWithTheDcNames() {
        Quiz4.heroType = -1;
        assertEquals(Arrays.asList("Batgirl", "Shazam", "Martian Manhunter"), play(Quiz4.class, "DC", "A lasso", "Night", "Flying"));
    }

    /**
     * With a page 1000 wide, position -1 gives alpha 0 and translationX -1000, 0 gives alpha 1 at
     * 0, and 0.25 gives alpha 0.75 at -250. Quiz4's transformer has a different name but must
     * behave the same.
     */
    @Test
    public void fadeTransformersHideFarPagesAndFadeNearOnesInPlace() {
        View page = new View(RuntimeEnvironment.getApplication());
        page.layout(0, 0, 1000, 100);
        b.w.a.b_2.i[] transformers = {new Quiz1.FadePageTransformer(), new Quiz2.FadePageTransformer(),
                new Quiz3.FadePageTransformer(), new Quiz4.PageFadeTransformer()};
        for (b.w.a.b_2.i fade : transformers) {
            fade.a(page, -1f);
            assertEquals(0f, page.getAlpha(), 0f);
            assertEquals(-1000f, page.getTranslationX(), 0f);
            fade.a(page, 0f);
            assertEquals(1f, page.getAlpha(), 0f);
            assertEquals(0f, page.getTranslationX(), 0f);
            fade.a(page, 0.25f);
            assertEquals(0.75f, page.getAlpha(), 1e-6f);
            assertEquals(-250f, page.getTranslationX(), 1e-3f);
        }
    }
}
