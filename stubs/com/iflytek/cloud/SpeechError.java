// Stand-in for the iFlytek speech SDK's error object.
package com.iflytek.cloud;

public class SpeechError {
}
