package com.nd.romssdk.services.screencapturer;

interface IScreenDataCallback {
}
