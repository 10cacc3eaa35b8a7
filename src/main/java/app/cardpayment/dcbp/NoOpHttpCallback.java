/*
 * An HTTPCallback whose two methods have empty bodies, so any response or failure passed to it is
 * dropped.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.http.HTTPCallback;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.http.HTTPResponse;

public class NoOpHttpCallback implements HTTPCallback {

    @Override
    public void onResponse(HTTPResponse response) {

    }

    @Override
    public void onFailure(HTTPException exception) {

    }
}
