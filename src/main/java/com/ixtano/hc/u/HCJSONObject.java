/*
 * JSONObject built from response text that adds getStringDef, which gives "" instead of null for a
 * missing key.
 */
package com.ixtano.hc.u;

import org.json.JSONException;
import org.json.JSONObject;

public class HCJSONObject extends JSONObject {

    public HCJSONObject(String json) throws JSONException {
        super(json);
    }

    /**
     * @return key对应的值，不存在时返回""
     */
    public String getStringDef(String key) {
        return optString(key, "");
    }
}
