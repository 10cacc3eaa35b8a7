/*
 * Declares the no-argument inject call that BaseInsuranceFragment runs on attach.
 */
package app.insurance2;

public interface InsuranceListComponent {

    void inject();

}
