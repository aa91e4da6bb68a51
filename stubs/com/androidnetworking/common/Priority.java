/*
 * Stand-in for Fast Android Networking's request priority (see AndroidNetworking). OkHttp runs
 * requests in the order they start, so the priority is kept but not acted on.
 */
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
