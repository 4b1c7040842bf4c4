/*
 * Holds no data; the instance itself is the whole message.
 */
package com.dravitro.cufa.data.event;

public class VideoUploadSuccessEvent {
}
