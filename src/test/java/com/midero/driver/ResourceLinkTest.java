/*
 * Inflates two bindings under the app theme and checks that their views carry the ids the linked
 * resources give them. One view is checked against a numeric literal and is also looked up by its
 * ResourceIds constant; the other is compared with its ResourceIds constant.
 */
package com.midero.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import app.binding.ActivityStartBinding;
import app.binding.SignInBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The linked resources give the bindings their layouts and views under ResourceIds' fixed ids. */
@RunWith(RobolectricTestRunner.class)
public class ResourceLinkTest {

    @Test
    public void bindingsInflateTheirLayoutsWithTheFixedIds() {
        // The application is wrapped in the app theme, so themed attributes resolve without
        // building an activity.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), ResourceIds.StyleIds.AppTheme));

        ActivityStartBinding start = ActivityStartBinding.inflate(inflater);
        // The literal pins the id's numeric value itself, not only its agreement with ResourceIds.
        assertEquals(2131362169, start.contentStart.getId());
        // assertSame requires the lookup by the constant to return the very view object the
        // binding holds.
        assertSame(start.contentStart, start.getRoot().findViewById(ResourceIds.ViewIds.content_start));

        SignInBinding signIn = SignInBinding.inflate(inflater);
        assertEquals(ResourceIds.ViewIds.btnSigninByPhoneNbFrgSignin, signIn.signInPhoneButton.getId());
    }
}
