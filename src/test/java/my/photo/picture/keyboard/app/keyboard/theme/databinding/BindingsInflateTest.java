/*
 * Finds every binding class by listing the class files of two binding packages on the test
 * classpath. For each one it calls the static inflate(LayoutInflater), checks that every public
 * instance field is set, measures and lays out the root at 1080×1920 and draws it on a bitmap
 * canvas. Failures from all classes are collected and reported together in one assertion. A
 * minimum count of inflated bindings guards against the scan quietly finding nothing.
 */
package my.photo.picture.keyboard.app.keyboard.theme.databinding;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ContextThemeWrapper;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Every binding class inflates its layout, binds it, lays it out on a phone-sized screen and draws
 * it: a view a binding looks up that its layout lacks, or has of another type, makes bind() throw,
 * and the test names the binding and the cause.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    /**
     * The app's own binding package and the photo picker's.
     */
    private static final String[] PACKAGES = {
            "my.photo.picture.keyboard.app.keyboard.theme.databinding",
            "com.elnofen.pickerandroid.photopicker.databinding"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // SimpleDraweeView needs Fresco set up, as the app does when it starts
        Fresco.initialize(RuntimeEnvironment.getApplication());
        // The layouts use Material Components widgets, which need a Material theme on the
        // inflating context.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
        // One bitmap is reused for every draw; its content is never checked.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Class<?> c : bindingClasses()) {
            Method inflate;
            try {
                // Bindings without a one-argument static inflate are skipped and not counted.
                inflate = c.getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException e) {
                continue;
            }
            try {
                // The method is static, so the receiver is null; any exception inside inflate or
                // bind comes back wrapped in InvocationTargetException.
                Object binding = inflate.invoke(null, inflater);
                // View binding and data binding classes expose getRoot through different types, so
                // both are handled.
                View root = binding instanceof ViewBinding ? ((ViewBinding) binding).getRoot()
                        : ((androidx.databinding.ViewDataBinding) binding).getRoot();
                for (Field f : c.getFields()) {
                    // getFields lists public fields only; a null instance field means a bound view
                    // that the inflated layout did not supply.
                    if (!Modifier.isStatic(f.getModifiers()) && f.get(binding) == null) {
                        failures.add(c.getSimpleName() + "." + f.getName() + " is null");
                    }
                }
                // Only ViewGroup roots are measured and laid out at exact phone size; every root
                // is drawn.
                if (root instanceof ViewGroup) {
                    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                    root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                }
                root.draw(canvas);
                inflated++;
            } catch (InvocationTargetException e) {
                // Records the exception thrown inside inflate or bind rather than the reflection
                // wrapper.
                failures.add(c.getSimpleName() + ": " + e.getCause());
            } catch (RuntimeException e) {
                // Catches errors thrown while measuring, laying out or drawing.
                failures.add(c.getSimpleName() + " does not lay out or draw: " + e);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // With 180 or fewer bindings inflated, the scan is taken to have missed classes, for
        // example ones on a jar classpath entry, which bindingClasses skips.
        assertTrue("only " + inflated + " bindings found", inflated > 180);
    }

    private static List<Class<?>> bindingClasses() throws Exception {
        List<Class<?>> out = new ArrayList<>();
        ClassLoader loader = BindingsInflateTest.class.getClassLoader();
        for (String pkg : PACKAGES) {
            // Gets every classpath location that holds the package; only file URLs are listed
            // below, so classes inside jars are never found.
            Enumeration<URL> dirs = loader.getResources(pkg.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                // listFiles returns null for a path that is not a directory, which is handled the
                // same way as a non-file URL.
                File[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).listFiles() : null;
                if (files == null) {
                    continue;
                }
                for (File f : files) {
                    String n = f.getName();
                    if (n.endsWith("Binding.class")) {
                        // Drops the 6 characters of ".class", so "ItemRowBinding.class" becomes
                        // "ItemRowBinding"; passing true runs the class's static initialisers now.
                        out.add(Class.forName(pkg + "." + n.substring(0, n.length() - 6), true, loader));
                    }
                }
            }
        }
        return out;
    }
}
