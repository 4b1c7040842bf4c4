// Stand-in for Umeng push: ITagManager, holder of the tag result type (the app reads nothing from it).
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
    }
}
