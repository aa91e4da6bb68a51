/*
 * An RxJava observable of a TextView's before-text-change callbacks. Each subscriber first gets an
 * initial event with the current text and zero start, before and count. subscribeListener then
 * attaches a TextWatcher that emits one event per beforeTextChanged call until it is disposed, and
 * disposal detaches the watcher again.
 */
package com.seltetra;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.TextViewBeforeTextChangeEvent;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class TextViewBeforeChangeObservable extends InitialValueObservable<TextViewBeforeTextChangeEvent>{

	public final TextView view;

	public TextViewBeforeChangeObservable(TextView view) {
		this.view = view;
	}

	@Override
	public TextViewBeforeTextChangeEvent getInitialValue() {
		return TextViewBeforeTextChangeEvent.create(view, view.getText(), 0, 0, 0);
	}

	@Override
	public void subscribeListener(Observer<? super TextViewBeforeTextChangeEvent> observer) {
		BeforeTextChangedListener listener = new BeforeTextChangedListener(view, observer);
		// onSubscribe runs before the watcher is attached, so the observer holds the disposable
		// before any event can arrive.
		observer.onSubscribe(listener);
		view.addTextChangedListener(listener);
	}

	public static final class BeforeTextChangedListener extends MainThreadDisposable implements TextWatcher {
		public final TextView view;
		public final Observer<? super TextViewBeforeTextChangeEvent> observer;

		public BeforeTextChangedListener(TextView view, Observer<? super TextViewBeforeTextChangeEvent> observer) {
			this.view = view;
			this.observer = observer;
		}

		@Override public void beforeTextChanged(CharSequence cs, int start, int before, int count) {
			// Drops callbacks that arrive after disposal but before the watcher has been removed.
			if (!isDisposed()) {
				TextViewBeforeTextChangeEvent event = TextViewBeforeTextChangeEvent.create(view, cs, start, before, count);
				observer.onNext(event);
			}
		}

		@Override public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override public void afterTextChanged(Editable s) {
		}

		/**
		 * MainThreadDisposable runs onDispose on the main thread, where the view's watchers can be
		 * changed.
		 */
		@Override public void onDispose() {
			view.removeTextChangedListener(this);
		}
	}
}
