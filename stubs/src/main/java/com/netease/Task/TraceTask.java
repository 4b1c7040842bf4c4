// Stand-in for NetEase's network-diagnosis TraceTask: resolves a host, tries a TCP connection and writes what it finds to a TextView (this machine only).
package com.netease.Task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * host is "name" or "name:port" (port 80 when absent). doTask() runs the check on a background
 * thread; each line is appended to the TextView on the main thread, followed by onUpdated().
 * At the end onFinished() is called; a failed step also reports onException(message) first.
 * After cancleTask() no more lines or callbacks arrive. Only this machine is checked: a host that
 * is not localhost or a loopback address is reported as not checked, without any lookup.
 */
public class TraceTask {
    private static final int TIMEOUT_MS = 5000;

    public interface OnNetDiagnoListener {
        void onUpdated();

        void onFinished();

        void onException(String error);
    }

    private final Context context;
    private final String host;
    private final TextView textView;
    private final OnNetDiagnoListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private Thread worker;

    public TraceTask(Context context, String host, TextView textView, OnNetDiagnoListener listener) {
        this.context = context;
        this.host = host == null ? "" : host.trim();
        this.textView = textView;
        this.listener = listener;
    }

    public void doTask() {
        cancelled = false;
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                trace();
            }
        }, "TraceTask-" + host);
        worker.start();
    }

    public void cancleTask() {
        cancelled = true;
        if (worker != null) {
            worker.interrupt();
        }
    }

    private void trace() {
        String name = host;
        int port = 80;
        int colon = host.lastIndexOf(':');
        if (colon > 0) {
            try {
                port = Integer.parseInt(host.substring(colon + 1));
                name = host.substring(0, colon);
            } catch (NumberFormatException ignored) {
                // not a port: keep the whole string as the host name
            }
        }
        write("开始诊断: " + host);
        if (!isLoopback(name)) {
            fail("不是本机地址, 未诊断: " + host);
            return;
        }
        InetAddress[] addresses;
        try {
            long start = System.currentTimeMillis();
            addresses = InetAddress.getAllByName(name);
            StringBuilder ips = new StringBuilder();
            for (InetAddress address : addresses) {
                ips.append(ips.length() == 0 ? "" : ", ").append(address.getHostAddress());
            }
            write("DNS解析: " + ips + " (" + (System.currentTimeMillis() - start) + "ms)");
        } catch (Exception e) {
            fail("DNS解析失败: " + e.getMessage());
            return;
        }
        boolean connected = false;
        for (InetAddress address : addresses) {
            if (cancelled) {
                return;
            }
            long start = System.currentTimeMillis();
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(address, port), TIMEOUT_MS);
                write("连接 " + address.getHostAddress() + ":" + port + " 成功 (" + (System.currentTimeMillis() - start) + "ms)");
                connected = true;
            } catch (Exception e) {
                write("连接 " + address.getHostAddress() + ":" + port + " 失败: " + e.getMessage());
            } finally {
                try {
                    socket.close();
                } catch (Exception ignored) {
                    // closing a socket that never opened
                }
            }
        }
        if (!connected) {
            fail("无法连接到 " + host);
            return;
        }
        write("诊断结束: " + host + "\n");
        post(new Runnable() {
            @Override
            public void run() {
                listener.onFinished();
            }
        });
    }

    private void fail(final String message) {
        write(message + "\n");
        post(new Runnable() {
            @Override
            public void run() {
                listener.onException(message);
                listener.onFinished();
            }
        });
    }

    private void write(final String line) {
        post(new Runnable() {
            @Override
            public void run() {
                if (textView != null) {
                    textView.append(line + "\n");
                }
                listener.onUpdated();
            }
        });
    }

    private void post(final Runnable r) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled && listener != null) {
                    r.run();
                }
            }
        });
    }

    /** localhost or a loopback address literal; names that need a DNS lookup are not accepted. */
    private static boolean isLoopback(String name) {
        String bare = name.startsWith("[") && name.endsWith("]") ? name.substring(1, name.length() - 1) : name;
        return bare.equalsIgnoreCase("localhost") || bare.matches("127(\\.\\d{1,3}){3}") || bare.equals("::1");
    }
}
