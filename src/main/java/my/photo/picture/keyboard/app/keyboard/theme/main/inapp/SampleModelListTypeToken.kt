/*
 * Captures the generic type ArrayList<SampleModel> at runtime, so Gson can read a JSON array into
 * that list.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.slider.SampleModel

class SampleModelListTypeToken : TypeToken<ArrayList<SampleModel>>()
