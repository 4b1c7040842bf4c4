/*
 * TXUGCPreprocessManager calls process() for each thumbnail and success() when processing
 * completes.
 */
package com.dravitro.cufa.view.txvideo;

public abstract class PreprocessCallBack {

    public abstract void success();

    public abstract void process();
}
