package app.card2;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;

/** The card a binding reads from: its state, how many payments it has left and its priority. */
public interface CardProvider {
    DigitalizedCardState getState();

    int getCount();

    int getPriority();
}
