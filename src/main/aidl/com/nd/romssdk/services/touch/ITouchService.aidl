package com.nd.romssdk.services.touch;

interface ITouchService {
}
