// Stand-in for Umeng push: ITagManager, holder of the tag result type.
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
        public final String status;
        /** How many more tags may still be added. */
        public final int remain;

        public Result(String status, int remain) {
            this.status = status;
            this.remain = remain;
        }
    }
}
