/*
 * Inflates a fixed set of generated view bindings under a Material Components theme, then walks
 * each binding's public instance fields by reflection and checks that every field is non-null and
 * sits inside the binding's root view. A field that is itself a binding is checked by its root and
 * then checked the same way, field by field. The last step checks that inflating with
 * attachToParent set to true adds the root to the given parent.
 */
package uz.agrobank.mobile.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

  /**
   * Material widgets check their theme when they are inflated and fail without a Material
   * Components one, so the application context is wrapped in that theme before any layout is
   * inflated.
   */
  private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
      RuntimeEnvironment.getApplication(),
      com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));

  /** Every view field of the binding (and of its included bindings) is bound and under its root. */
  private static void assertAllBound(ViewBinding binding) throws IllegalAccessException {
    View root = binding.getRoot();
    assertNotNull(root);
    // getFields returns only public fields, so only the binding's public view and nested-binding
    // fields are checked; static members are skipped because they belong to the class, not to the
    // inflated layout.
    for (Field f : binding.getClass().getFields()) {
      if (Modifier.isStatic(f.getModifiers())) {
        continue;
      }
      Object v = f.get(binding);
      assertNotNull(binding.getClass().getSimpleName() + "." + f.getName(), v);
      // A nested binding stands for its root view; any other field is cast to View, so a public
      // non-view field would fail here with a ClassCastException.
      View view = v instanceof ViewBinding ? ((ViewBinding) v).getRoot() : (View) v;
      if (view != root) {
        View p = view;
        // Climbs the parent chain until it reaches the root or runs out; a view that is not in the
        // root's tree ends with p null, and the assertion below then fails with the field's name.
        while (p != null && p != root) {
          p = (View) p.getParent();
        }
        assertSame(f.getName() + " lies under the root", root, p);
      }
      if (v instanceof ViewBinding) {
        assertAllBound((ViewBinding) v);
      }
    }
  }

  @Test
  public void inflatedLayoutsBindEveryField() throws Exception {
    assertAllBound(NewPassportDataBinding.inflate(inflater));
    assertAllBound(PaymentSuccesAndErrorDialgItemBinding.inflate(inflater));
    assertAllBound(ItemInfincycleVpBinding.inflate(inflater, new FrameLayout(inflater.getContext())));
    assertAllBound(DepositMiniItemBinding.inflate(inflater));
    assertAllBound(ItemVisaPayCardBinding.inflate(inflater));
    assertAllBound(ItemServiceWidgetBinding.inflate(inflater));
    assertAllBound(MikroqarzSecondScreenBinding.inflate(inflater));
    assertAllBound(SolmeBexCodeScreenBinding.inflate(inflater, null, false));
    assertAllBound(UniversalCardVpBinding.inflate(inflater, null, false));
    assertAllBound(FragmentNewMainBinding.inflate(inflater));
    assertAllBound(ItemSolbeFenWidgetBinding.inflate(inflater));
    assertAllBound(ItemLifeHackWidgetBinding.inflate(inflater));

    FrameLayout parent = new FrameLayout(inflater.getContext());
    // With attachToParent true, the root is added to parent, so its parent must be that same
    // FrameLayout object.
    ItemSelectBinding attached = ItemSelectBinding.inflate(inflater, parent, true);
    assertSame(parent, attached.getRoot().getParent());
    assertTrue(attached.text instanceof TextView);
  }
}
