// Stand-in for Tencent LiteAV/UGC: the recorder's parts manager, the recorded segments kept as small files.
package com.tencent.ugc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TXUGCPartsManager {
    private final List<String> paths = new ArrayList<>();
    private final List<Long> durations = new ArrayList<>();

    synchronized void add(String path, long durationMs) {
        paths.add(path);
        durations.add(durationMs);
    }

    public synchronized List<String> getPartsPathList() {
        return new ArrayList<>(paths);
    }

    /** Total length of the parts in ms. */
    public synchronized int getDuration() {
        long total = 0;
        for (long d : durations) {
            total += d;
        }
        return (int) total;
    }

    public synchronized void deleteLastPart() {
        if (paths.isEmpty()) {
            return;
        }
        int last = paths.size() - 1;
        new File(paths.remove(last)).delete();
        durations.remove(last);
    }

    public synchronized void deleteAllParts() {
        for (String p : paths) {
            new File(p).delete();
        }
        paths.clear();
        durations.clear();
    }
}
