package com.nd.romssdk.services.usb;

interface INdUsbService {
}
