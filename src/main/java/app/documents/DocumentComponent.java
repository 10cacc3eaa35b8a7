/*
 * DocumentHiltFragment casts its generated component to this type and calls inject() on it once.
 */
package app.documents;

public interface DocumentComponent {
   void inject();
}
