package com.dravitro.cufa.util;

import android.util.SparseArray;

import io.reactivex.disposables.Disposable;

/**
 * Ends running requests.
 */
public class CloseUtil {

    private CloseUtil() {
    }

    public static void unDisposable(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Disposes every request in the array and empties it.
     */
    public static void unSubscribeList(SparseArray<Disposable> disposables) {
        if (disposables == null) {
            return;
        }
        for (int i = 0; i < disposables.size(); i++) {
            unDisposable(disposables.valueAt(i));
        }
        disposables.clear();
    }
}
