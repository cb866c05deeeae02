/*
 * Opens each help list screen as a signed-in user and checks, through tapFirstOfTwo, that rows 0
 * and 1 are bound and that tapping row 0 starts the expected screen. It covers the hot problem and
 * category lists of the help home, the problem list of one category, and the search results for a
 * query.
 */
package com.belvinex.jiaoyou.activity;

import static com.belvinex.jiaoyou.activity.StartSmsLoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config4.SessionManager;

/**
 * The help screens' lists against the replacement backend: each shows two rows, and a finger on
 * one opens what its handler opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest extends BackendScreens {

    @Before
    public void setUp() throws Exception {
        // Each test runs as a freshly registered account saved in the session.
        SessionManager.getInstance().saveLogin(StartSmsLoginTest.register(backend));
    }

    /** Taps the first of two rows and answers the screen its handler started. */
    Intent tapFirstOfTwo(Activity screen, RecyclerView list, Class<?> expected) throws Exception {
        // Waits only for row 0 to bind; row 1 is then checked at once.
        RecyclerView.ViewHolder first = await(() -> list.findViewHolderForAdapterPosition(0));
        assertNotNull(list.findViewHolderForAdapterPosition(1));
        tap(first.itemView);
        // Returns the started intent so a caller can open that screen next, as the category check
        // does.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void hotProblemsAndCategoriesOpenTheirAnswers() throws Exception {
        HelpFeedbackActivity help = open(HelpFeedbackActivity.class, null);
        tapFirstOfTwo(help, help.binding.recyclerView1, HelpAnswerActivity.class);

        Intent category = tapFirstOfTwo(help, help.binding.recyclerView2, HelpCategoryProblemActivity.class);
        HelpCategoryProblemActivity problems = open(HelpCategoryProblemActivity.class, category);
        tapFirstOfTwo(problems, problems.binding.recyclerView, HelpAnswerActivity.class);
    }

    @Test
    public void searchResultsOpenTheirAnswer() throws Exception {
        HelpSearchActivity search = open(HelpSearchActivity.class, null);
        // Passing false leaves the query unsubmitted, so the rows that follow come from the text
        // change alone.
        search.binding.searchView.setQuery("怎么办", false);
        tapFirstOfTwo(search, search.binding.recyclerView, HelpAnswerActivity.class);
    }
}
