package app.ui.syvaza;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * The screen that its Hilt base {@link ComponentBaseFragment} casts to when it attaches; the first
 * commit names nothing of it but the type of the binding inflater the base takes.
 */
public abstract class ComponentBase extends ComponentBaseFragment<ViewBinding> {

    public ComponentBase(ComponentBase.Function3 inflate) {
        super(inflate);
    }

    /** Inflates the screen's binding (inflater, parent, attach to parent). */
    public interface Function3 extends kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> {
    }
}
