/*
 * Binds a CategorySeriesVModel to the series item: a background image with a content description,
 * a title and a subtitle, each with its own text colour. Six observable model fields are
 * registered under local ids 0 to 5, and each owns one dirty bit from 0x1 to 0x20; a new model
 * sets 0x40 and a full invalidate sets 0x80. onFieldChange and setData only set bits and request a
 * rebind. executeBindings then takes and clears the mask under the lock, rereads just the dirty
 * fields, re-registers listeners on them and writes their values to the views.
 */
package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter;
import com.heytap.store.base.core.widget.databinding.TextBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.product.BR;
import com.heytap.store.product.R;
import com.heytap.store.product.viewmodels.category.CategorySeriesVModel;

import font.FontBindingAdapter;

public class CategorySeriesProductItemBindingImpl extends CategorySeriesProductItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no bound expressions, mapped to their slots in the bindings array:
    // the frame at 4 and the list at 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_main, 4);
    sViewsWithIds.put(R.id.recyclerView_list, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Title text view in slot 2, fed by seriesTitle and seriesTitleFontColor and given the medium
   * font.
   */
  @NonNull
  private final AppCompatTextView mboundView2;

  /**
   * Subtitle text view in slot 3, fed by seriesSubtitle and seriesSubtitleFontColor.
   */
  @NonNull
  private final AppCompatTextView mboundView3;

  /**
   * All bits are set until invalidateAll runs, so hasPendingBindings reports true from the start.
   */
  private long mDirtyFlags = -1L;

  public CategorySeriesProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a six-slot array from the view tree: bound views at 0 to 3 and the id-only
    // views at 4 and 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CategorySeriesProductItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six local fields, one per observable model property watched through updateRegistration.
    super(bindingComponent, root, 6
        , (FrameLayout) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (RecyclerView) bindings[5]
        );
    // Clearing the tags drops the markers mapBindings read to find these views.
    this.ivSeriesBg.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass applies the fonts as well as every model value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 alone is enough: every mask tested in executeBindings contains 0x80, so each view
        // is rewritten.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((CategorySeriesVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable CategorySeriesVModel Data) {
    this.mData = Data;
    synchronized(this) {
        // 0x40 appears in all six field masks but not in the font check, so a new model rereads
        // and re-registers every field while the fonts are left as they are.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.data);
    // requestRebind only schedules executeBindings; the views change on the next pass, not in this
    // call.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed to updateRegistration in executeBindings, so these cases must
    // keep that order: 0 subtitle colour, 1 title colour, 2 subtitle, 3 background name, 4 title,
    // 5 background url.
    switch (localFieldId) {
      case 0 :
        return onChangeDataSeriesSubtitleFontColor((ObservableInt) object, fieldId);
      case 1 :
        return onChangeDataSeriesTitleFontColor((ObservableInt) object, fieldId);
      case 2 :
        return onChangeDataSeriesSubtitle((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeDataSeriesBgName((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeDataSeriesTitle((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeDataSeriesBg((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDataSeriesSubtitleFontColor(
      ObservableInt DataSeriesSubtitleFontColor, int fieldId) {
    // Only a BR._all notice, which an ObservableInt sends when its value is set, marks the field
    // dirty; returning true lets the base class request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDataSeriesTitleFontColor(
      ObservableInt DataSeriesTitleFontColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x2 drives only the title colour update.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDataSeriesSubtitle(
      ObservableField<String> DataSeriesSubtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x4 drives only the subtitle text update.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDataSeriesBgName(
      ObservableField<String> DataSeriesBgName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x8 drives only the image content description.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDataSeriesTitle(
      ObservableField<String> DataSeriesTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x10 drives only the title text.
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDataSeriesBg(
      ObservableField<String> DataSeriesBg, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x20 drives only the image load.
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask in one locked step means a change that arrives during this
      // pass sets fresh bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are written when the model or a field is null: 0 for colours and null for
    // strings.
    int dataSeriesSubtitleFontColorGetValue = 0;
    int dataSeriesTitleFontColorGetValue = 0;
    String dataSeriesSubtitleGetValue = null;
    String dataSeriesBgNameGetValue = null;
    String dataSeriesTitleGetValue = null;
    String dataSeriesBgGetValue = null;
    // Read once into a local so a concurrent setData can't swap the model partway through.
    CategorySeriesVModel data = mData;

    // Each inner mask is a field's own bit plus 0x40 and 0x80. For example, if only seriesTitle
    // fired, the mask is 0x10, so only the 0xd0 block runs and only the title text is reset.
    if ((dirtyFlags & 0xffL) != 0) {
        if ((dirtyFlags & 0xc1L) != 0) {
            ObservableInt dataSeriesSubtitleFontColor = null;
            if (data != null) {
              // read data.seriesSubtitleFontColor
              dataSeriesSubtitleFontColor = data.getSeriesSubtitleFontColor();
            }
            // Registration runs even when the field is null, so the listener follows whatever
            // object the model now holds, including none; id 0 pairs with case 0 in onFieldChange.
            updateRegistration(0, dataSeriesSubtitleFontColor);
            if (dataSeriesSubtitleFontColor != null) {
              dataSeriesSubtitleFontColorGetValue = dataSeriesSubtitleFontColor.get();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ObservableInt dataSeriesTitleFontColor = null;
            if (data != null) {
              // read data.seriesTitleFontColor
              dataSeriesTitleFontColor = data.getSeriesTitleFontColor();
            }
            updateRegistration(1, dataSeriesTitleFontColor);
            if (dataSeriesTitleFontColor != null) {
              dataSeriesTitleFontColorGetValue = dataSeriesTitleFontColor.get();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ObservableField<String> dataSeriesSubtitle = null;
            if (data != null) {
              // read data.seriesSubtitle
              dataSeriesSubtitle = data.getSeriesSubtitle();
            }
            updateRegistration(2, dataSeriesSubtitle);
            if (dataSeriesSubtitle != null) {
              dataSeriesSubtitleGetValue = dataSeriesSubtitle.get();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ObservableField<String> dataSeriesBgName = null;
            if (data != null) {
              // read data.seriesBgName
              dataSeriesBgName = data.getSeriesBgName();
            }
            updateRegistration(3, dataSeriesBgName);
            if (dataSeriesBgName != null) {
              dataSeriesBgNameGetValue = dataSeriesBgName.get();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ObservableField<String> dataSeriesTitle = null;
            if (data != null) {
              // read data.seriesTitle
              dataSeriesTitle = data.getSeriesTitle();
            }
            updateRegistration(4, dataSeriesTitle);
            if (dataSeriesTitle != null) {
              dataSeriesTitleGetValue = dataSeriesTitle.get();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ObservableField<String> dataSeriesBg = null;
            if (data != null) {
              // read data.seriesBg
              dataSeriesBg = data.getSeriesBg();
            }
            updateRegistration(5, dataSeriesBg);
            if (dataSeriesBg != null) {
              dataSeriesBgGetValue = dataSeriesBg.get();
            }
        }
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      // The content description is set only when the API level is 4 or higher.
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.ivSeriesBg.setContentDescription(dataSeriesBgNameGetValue);
      }
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      // Passes the dp_8 dimension as a pixel value and the placeholder colour, converted to a
      // drawable, for both of the last two drawable arguments.
      ImageBindingAdapter.bindRoundUrl(this.ivSeriesBg, dataSeriesBgGetValue, this.ivSeriesBg.getResources().getDimension(R.dimen.dp_8), null, Converters.convertColorToDrawable(getColorFromResource(this.ivSeriesBg, R.color.color_imaeg_placeholder)), Converters.convertColorToDrawable(getColorFromResource(this.ivSeriesBg, R.color.color_imaeg_placeholder)));
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, dataSeriesTitleGetValue);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // The fonts are fixed values, so they are applied only on a full invalidate (0x80), never
      // when the model or a field changes.
      FontBindingAdapter.setFont(this.mboundView2, OppoFont.SANS_TEXT_MEDIUM_500);
      FontBindingAdapter.setFont(this.mboundView3, OppoFont.SANS_TEXT_REGULAR_NORMAL);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      // If the model or field is null, colour 0 is written, since the default was never replaced.
      TextBindingAdapter.bindTextColorInt(this.mboundView2, dataSeriesTitleFontColorGetValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, dataSeriesSubtitleGetValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      // Same pattern for the subtitle colour, triggered by bit 0x1 or a model change.
      TextBindingAdapter.bindTextColorInt(this.mboundView3, dataSeriesSubtitleFontColorGetValue);
    }
  }
}
