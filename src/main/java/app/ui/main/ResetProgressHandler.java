package app.ui.main;

import androidx.preference.Preference;

import app.model.Element;

import com.example.app.eventbus.RequestResetProgress;
import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.functions.BiFunction;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Serves three roles through the three shared instances below: settings click handler, search
 * filter and a failure callback that ignores errors.
 */
public final class ResetProgressHandler
    implements BiFunction, Preference.OnPreferenceClickListener, OnFailureListener {
  @Override public void onFailure(final Exception exception) {
    // Do nothing.
  }
  @Override public boolean onPreferenceClick(final Preference preference) {
    RequestResetProgress event = new RequestResetProgress();
    // Returning true marks the click as handled.
    EventBus.getDefault().post(event);
    return true;
  }


  /**
   * Keeps the elements whose name contains the query, and the section headers that still
   * have matching elements.
   */
  @Override
  public Object apply(final Object nonFilteredItems, final Object query) {
    // Two passes. First, keep matching wrapped elements plus every header and other item, and
    // collect the first characters of non-final matches. Then drop headers with no match.
    final List items = (java.util.List) nonFilteredItems;
    final String queryText = (String) query;
    Intrinsics.checkNotNullParameter(items, "nonFilteredItems");
    Intrinsics.checkNotNullParameter(queryText, "query");
    // A set, so several matches sharing a first character add one entry.
    Set firstCharacters = new LinkedHashSet();
    ArrayList list = new ArrayList();
    Iterator iterator = items.iterator();
    boolean finalElementMatched = false;
    while(true) {
      boolean isIncluded = true;
      if(!iterator.hasNext()) {
        break;
      }

      Object obj = iterator.next();
      Element element = ((Element) obj);
      if(element instanceof Element.Named) {
        isIncluded = true;
      }
      else if(element instanceof Element.Wrapped) {
        String name = ((Element.Wrapped) element).getElement().getName();
        isIncluded = StringsKt.contains(name, queryText, true);
        if(isIncluded) {
          if(!((Element.Wrapped) element).getElement().isFinalElement()) {
            // Headers are matched against this first character, e.g. a match named "Water" keeps
            // the header "W".
            firstCharacters.add(String.valueOf(StringsKt.first(name)));
          }
          // Any matching final element keeps every header longer than one character in the
          // second pass.
          finalElementMatched |= ((Element.Wrapped) element).getElement().isFinalElement();
        }
      }
      if(isIncluded) {
        list.add(obj);
      }
    }

    ArrayList listDest = new ArrayList();

    Iterator iterator2 = list.iterator();
    while(true) {
      boolean isIncluded = true;
      if(!iterator2.hasNext()) {
        break;
      }

      Object item = iterator2.next();
      Element element = ((Element) item);
      if(element instanceof Element.Named) {
        // Single-character headers survive only if some non-final match starts with that
        // character.
        if(((Element.Named) element).getName().length() > 1 && finalElementMatched) {
          isIncluded = true;
        }
        else {
          isIncluded = firstCharacters.contains(((Element.Named) element).getName());
        }
      }
      // Items that are not headers always pass the second pass.
      if(isIncluded) {
        listDest.add(item);
      }
    }

    return listDest;
  }

  public static final ResetProgressHandler resetListener = new ResetProgressHandler();
  public static final ResetProgressHandler filterFunction = new ResetProgressHandler();
  public static final ResetProgressHandler errorHandler = new ResetProgressHandler();
}
