/*
 * Single-method callback that receives one value of type Data, so a lambda can implement it.
 */
package ui.state;

public interface ClickListener<Data> {

    void accept(Data data);
}
