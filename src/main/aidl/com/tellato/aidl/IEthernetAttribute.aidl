package com.tellato.aidl;

parcelable IEthernetAttribute;
