// Stand-in for the HCE wallet SDK HTTP callback (vendor code not served by any registry).
package com.quatalin.hce.http;

public interface HTTPCallback {
    void onResponse(HTTPResponse response);

    void onFailure(HTTPException exception);
}
