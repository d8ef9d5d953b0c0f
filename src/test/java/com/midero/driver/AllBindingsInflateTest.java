/*
 * Finds every top-level ViewBinding class compiled into app.binding by scanning the class path's
 * folders plus target/classes. It then inflates each one through its static inflate method, using
 * an activity's inflater under the app theme. Failures are collected instead of stopping at the
 * first, so one run reports every layout that can't inflate. The assertion message lists each
 * failure with its root cause, and the first failure's throwable is attached as the error's cause.
 */
package com.midero.driver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/** Every compiled binding in app.binding inflates its layout under the app theme. */
@RunWith(RobolectricTestRunner.class)
public class AllBindingsInflateTest {


    @Test
    public void everyCompiledBindingInflates() throws Exception {
        // An activity's inflater, so that a layout's <fragment> (a map) inflates too.
        AppCompatActivity context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set on the activity whose inflater is used below, so layouts that take
        // attributes from the app theme resolve them.
        context.setTheme(ResourceIds.StyleIds.AppTheme);
        LayoutInflater inflater = context.getLayoutInflater();

        List<String> names = bindingClassNames();
        // Without this guard a scan that found nothing would let the test pass with no binding
        // checked.
        assertFalse("no compiled bindings found", names.isEmpty());
        List<String> failures = new ArrayList<>();
        Throwable firstCause = null;
        for (String name : names) {
            try {
                ViewBinding binding = inflate(Class.forName("app.binding." + name), inflater, context);
                assertNotNull(name + " has no root view", binding.getRoot());
            } catch (Throwable e) {
                // Reflection wraps anything thrown inside inflate in InvocationTargetException, so
                // it is unwrapped to report the real error; other throwables, such as a failed
                // Class.forName, are kept as they are.
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                failures.add(name + ": " + rootCause(cause));
                if (firstCause == null) {
                    // Only the first failure's throwable is kept, so the error below can carry one
                    // cause.
                    firstCause = cause;
                }
            }
        }
        if (!failures.isEmpty()) {
            AssertionError error = new AssertionError(failures.size() + " of " + names.size()
                    + " bindings can't inflate, first " + failures.get(0)
                    + "\n  " + String.join("\n  ", failures));
            // The failures list is non-empty only if some catch ran, so firstCause is set here;
            // AssertionError built from a message has no cause yet, so initCause is allowed once.
            error.initCause(firstCause);
            throw error;
        }
    }

    /** Layouts with a merge root only have inflate(LayoutInflater, ViewGroup); they get a parent. */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater, Context context)
            throws Exception {
        // The one-argument inflate is tried first; a binding without it throws
        // NoSuchMethodException and falls back to the two-argument form.
        try {
            Method one = type.getMethod("inflate", LayoutInflater.class);
            return (ViewBinding) one.invoke(null, inflater);
        } catch (NoSuchMethodException e) {
            Method two = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            // A new FrameLayout serves as the parent that the two-argument inflate needs.
            return (ViewBinding) two.invoke(null, inflater, new FrameLayout(context));
        }
    }

    /**
     * Follows getCause to the innermost throwable, stopping when a cause is null or is the
     * throwable itself; for a RuntimeException wrapping an InflateException that wraps a
     * ClassNotFoundException, it returns the outer text followed by "(root: " and the
     * ClassNotFoundException.
     */
    private static String rootCause(Throwable e) {
        Throwable t = e;
        while (t.getCause() != null && t.getCause() != t) {
            t = t.getCause();
        }
        return e + (t != e ? " (root: " + t + ")" : "");
    }

    /** The top-level classes in app/binding of the class path's folders (target/classes) that are bindings. */
    private static List<String> bindingClassNames() throws Exception {
        List<String> names = new ArrayList<>();
        // Class path entries can be jars as well as folders; for a jar, File.listFiles on the
        // joined path returns null, and the check below skips it.
        List<String> folders = new ArrayList<>(Arrays.asList(System.getProperty("java.class.path").split(File.pathSeparator)));
        // target/classes is added even if it is already on the class path; the names.contains
        // check below drops the repeats.
        folders.add("target/classes");
        for (String entry : folders) {
            File[] files = new File(entry, "app/binding").listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String fileName = file.getName();
                // The "$" test skips nested and anonymous classes, so only top-level binding
                // classes are inflated.
                if (!fileName.endsWith(".class") || fileName.contains("$")) {
                    continue;
                }
                String name = fileName.substring(0, fileName.length() - ".class".length());
                // Class.forName also loads any non-binding class in the package; the
                // isAssignableFrom check keeps only ViewBinding implementations.
                if (!names.contains(name) && ViewBinding.class.isAssignableFrom(Class.forName("app.binding." + name))) {
                    names.add(name);
                }
            }
        }
        // Sorting makes the test order and the failure report the same whatever order the folders
        // list their files in.
        Collections.sort(names);
        return names;
    }
}
