package br.com.cynorel;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import br.com.cynorel.lib.R;

/**
 * The white-label build's flag (src/white-label/res) for the tests of what only that build shows,
 * such as scheduling a visit: with {@code @Config(shadows = WhiteLabel.class)} R.bool.white_label
 * reads true, and every other resource as the build has it. It goes on a whole test class whose
 * sandbox is its own (other instrumented packages give it one): Resources that a shared sandbox
 * made earlier keep the plain shadow.
 */
@Implements(Resources.class)
public class WhiteLabel extends ShadowResources {

    @RealObject
    private Resources resources;

    @Implementation
    protected boolean getBoolean(int id) {
        return id == R.bool.white_label || reflector(ResourcesReflector.class, resources).getBoolean(id);
    }

    @ForType(Resources.class)
    interface ResourcesReflector {
        @Direct
        boolean getBoolean(int id);
    }
}
