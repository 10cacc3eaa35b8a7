/*
 * Declares the no-argument injection hook that HiltAliasFragment calls on its first attach.
 */
package alias;

public interface AliasSuccessComponent {
    void inject();
}
