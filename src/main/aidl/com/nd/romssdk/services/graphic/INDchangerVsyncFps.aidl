package com.nd.romssdk.services.graphic;

interface INDchangerVsyncFps {
}
