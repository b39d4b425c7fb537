package com.tellato.aidl;

parcelable IDisplayResolution;
