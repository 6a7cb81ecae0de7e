package com.nd.romssdk.services.screencapturer;

import com.nd.romssdk.services.screencapturer.IScreenDataCallback;

interface IScreenCapturerService {
    int start(int width, int height, int frameRate, int bitRate, IScreenDataCallback screenDataCallback, String token);
    int stop(String token);
}
