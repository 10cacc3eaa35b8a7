package app.editpassword;

import uz.agrobank.mobile.ui.screen.profile.editPassword.EditParolScreen;

/**
 * The object returned by generatedComponent() must implement this, or injection casts fail.
 */
public interface EditPasswordInjector {
  /**
  * Injection method available on Injector for screens that derive from {@link HiltEditPasswordFragment}
  */
  void injectEditPassword(EditParolScreen fragment);
}
