// Stand-in for Umeng push: UMessage, one push message.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public String title;
    /** The message's custom key/value pairs. */
    public Map<String, String> extra = new HashMap<>();
    /** Which notification style the sender asked for. */
    public int builder_id;
}
