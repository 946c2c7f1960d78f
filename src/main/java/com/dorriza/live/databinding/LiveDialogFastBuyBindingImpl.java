/*
 * Keeps four text views in step with four ObservableField<String> values of a FastBuyModel, in
 * both directions for three of them. setModel and the field-change callbacks only set bits in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings then takes and clears
 * those bits, re-reads just the fields whose bits are set, moves its observers onto them under
 * local ids 0 to 3, and pushes their text into the views. Three InverseBindingListeners carry
 * edits from detailInput, priceInput and remarkInput back into the model, while regionView only
 * receives text. The 0x20 bit from invalidateAll forces every field to be read and attaches those
 * listeners.
 */
package com.dorriza.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.live.BR;
import com.dorriza.live.R;
import com.dorriza.live.ui.room.dialog.buy.FastBuyModel;
import com.dorriza.ui.widget.DecimalEditText;

public class LiveDialogFastBuyBindingImpl extends LiveDialogFastBuyBinding  {

    /**
     * There are no included layouts, so mapBindings gets null and creates no nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 5 to 23 are used here, and slots
     * 0 to 4 hold the root and the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.snapShot, 7);
        sViewsWithIds.put(R.id.snapTips, 8);
        sViewsWithIds.put(R.id.snapShotContent, 9);
        sViewsWithIds.put(R.id.loading, 10);
        sViewsWithIds.put(R.id.unit, 11);
        sViewsWithIds.put(R.id.priceLine, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.live_address_text, 15);
        sViewsWithIds.put(R.id.areaText, 16);
        sViewsWithIds.put(R.id.addressText, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.addressGroup, 19);
        sViewsWithIds.put(R.id.protocolGroup, 20);
        sViewsWithIds.put(R.id.protocol_choose, 21);
        sViewsWithIds.put(R.id.protocol, 22);
        sViewsWithIds.put(R.id.buy, 23);
    }
    // views
    public final CardView cardRoot;
    // variables
    public long mDirtyFlags = -1L;

    public LiveDialogFastBuyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the bindings array length, one slot for each index from 0 to 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public LiveDialogFastBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 4 matches the four observed fields, ids 0 to 3, used by C() and by
        // the R() calls in executeBindings(). The cast order must match the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 4
            , (EditText) bindings[4]
            , (Group) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (Barrier) bindings[13]
            , (TextView) bindings[23]
            , (ImageView) bindings[6]
            , (View) bindings[14]
            , (View) bindings[18]
            , (TextView) bindings[15]
            , (ProgressBar) bindings[10]
            , (DecimalEditText) bindings[1]
            , (View) bindings[12]
            , (TextView) bindings[22]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[20]
            , (EditText) bindings[2]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate the bound views; from here on the views
        // are reached through fields.
        this.detailInput.setTag(null);
        this.regionView.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.priceInput.setTag(null);
        this.remarkInput.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x20 right after construction.
            return mDirtyFlags != 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x20 rather than adding to them. 0x20 sits in each of the
            // masks 0x31, 0x32, 0x34 and 0x38, so the next pass re-reads all four fields, and it
            // is the only bit that attaches the text watchers.
            mDirtyFlags = 0x20L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is remarkText,
        // 1 regionText, 2 detailText and 3 priceText. A true result tells the base class to
        // request a rebind, and ids outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onFieldChanged0((ObservableField<String>) object, fieldId);
            case 1 :
                return onFieldChanged1((ObservableField<String>) object, fieldId);
            case 2 :
                return onFieldChanged2((ObservableField<String>) object, fieldId);
            case 3 :
                return onFieldChanged3((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets the bit. Any other fieldId returns false and leaves the flags unchanged. The
     * three handlers below follow the same rule with their own bit.
     */
    public final boolean onFieldChanged0(ObservableField<String> model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldChanged1(ObservableField<String> model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldChanged2(ObservableField<String> model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldChanged3(ObservableField<String> model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(FastBuyModel Model) {
        // Bit 0x10 is in all four read masks, so a new model, or null, re-reads every field and
        // moves each observer from the old model's fields to the new ones.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.model is accepted; any other id returns false and is ignored.
        if (BR.model == variableId) {
            setModel((FastBuyModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that lands during this
        // pass sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FastBuyModel model = this.model;
        // These stay null when the model or its field is null, and null is then set as the view
        // text.
        String modelRemarkTextC = null;
        String modelRegionTextC = null;
        String modelDetailTextC = null;
        String modelPriceTextC = null;

        // 0x3f covers all six bits; a pass with no bits set touches no view.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the remarkText bit plus the model and full-refresh bits. For example, after
            // setModel alone dirtyFlags is 0x10, and 0x10 & 0x31 = 0x10, so remarkText is read.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> modelRemarkText = null;
                if (model != null) {
                    // read model.remarkText
                    modelRemarkText = model.getRemarkText();
                }
                // Observes the current field as local id 0. Passing null drops the earlier
                // observer, so a replaced model stops sending changes.
                updateRegistration(0, modelRemarkText);
                if (modelRemarkText != null) {
                    modelRemarkTextC = modelRemarkText.get();
                }
            }
            // 0x32 is the regionText bit with the model and full-refresh bits, so a change to
            // remarkText alone (0x1) skips this block.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> modelRegionText = null;
                if (model != null) {
                    // read model.regionText
                    modelRegionText = model.getRegionText();
                }
                updateRegistration(1, modelRegionText);
                if (modelRegionText != null) {
                    modelRegionTextC = modelRegionText.get();
                }
            }
            // 0x34 is the detailText bit plus 0x10 and 0x20.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> modelDetailText = null;
                if (model != null) {
                    // read model.detailText
                    modelDetailText = model.getDetailText();
                }
                updateRegistration(2, modelDetailText);
                if (modelDetailText != null) {
                    modelDetailTextC = modelDetailText.get();
                }
            }
            // 0x38 is the priceText bit plus 0x10 and 0x20.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> modelPriceText = null;
                if (model != null) {
                    // read model.priceText
                    modelPriceText = model.getPriceText();
                }
                updateRegistration(3, modelPriceText);
                if (modelPriceText != null) {
                    modelPriceTextC = modelPriceText.get();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.detailInput, modelDetailTextC);
        }
        // The listeners are attached only on a pass that carries 0x20, which invalidateAll() sets.
        if ((dirtyFlags & 0x20L) != 0) {
            // Each watcher calls its inverse listener after the text changes. regionView gets
            // none, so its text flows only from the model to the view.
            TextViewBindingAdapter.setTextWatcher(this.detailInput, null, null, null, firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, secondInputListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, thirdInputListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.regionView, modelRegionTextC);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.priceInput, modelPriceTextC);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.remarkInput, modelRemarkTextC);
        }
    }
    /**
     * Runs after each edit of detailInput and writes the text into model.detailText; with no model
     * or no field, the edit is dropped. The write fires onFieldChanged2, and the next pass sets
     * the same text back. TextViewBindingAdapter.setText skips text that has not changed, so this
     * does not loop.
     */
    public InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.detailText.get()
            //         is model.detailText.set(text)
            String detailInputGetTextString = TextViewBindingAdapter.getTextString(detailInput);
            // model
            FastBuyModel model = LiveDialogFastBuyBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.detailText
            ObservableField<String> modelDetailText = null;
            // model.detailText != null
            boolean modelDetailTextJavaLangObjectNull = false;

            // Both null checks must pass before the write happens; a missing model or field simply
            // ends the call.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelDetailText = model.getDetailText();

                modelDetailTextJavaLangObjectNull = (modelDetailText) != (null);
                if (modelDetailTextJavaLangObjectNull) {
                    modelDetailText.set(((String) (detailInputGetTextString)));
                }
            }
        }
    };
    /**
     * Works like firstInputListener, for priceInput and model.priceText, whose change sets bit
     * 0x8.
     */
    public InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.priceText.get()
            //         is model.priceText.set(text)
            String priceInputGetTextString = TextViewBindingAdapter.getTextString(priceInput);
            // model.priceText
            ObservableField<String> modelPriceText = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            FastBuyModel model = LiveDialogFastBuyBindingImpl.this.model;
            // model.priceText != null
            boolean modelPriceTextJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelPriceText = model.getPriceText();

                modelPriceTextJavaLangObjectNull = (modelPriceText) != (null);
                if (modelPriceTextJavaLangObjectNull) {
                    modelPriceText.set(((String) (priceInputGetTextString)));
                }
            }
        }
    };
    /**
     * Works the same way for remarkInput and model.remarkText, which is flagged by bit 0x1.
     */
    public InverseBindingListener thirdInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.remarkText.get()
            //         is model.remarkText.set(text)
            String remarkInputGetTextString = TextViewBindingAdapter.getTextString(remarkInput);
            // model
            FastBuyModel model = LiveDialogFastBuyBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.remarkText != null
            boolean modelRemarkTextJavaLangObjectNull = false;
            // model.remarkText
            ObservableField<String> modelRemarkText = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelRemarkText = model.getRemarkText();

                modelRemarkTextJavaLangObjectNull = (modelRemarkText) != (null);
                if (modelRemarkTextJavaLangObjectNull) {
                    modelRemarkText.set(((String) (remarkInputGetTextString)));
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.remarkText.get()
        flag 1 (0x2L): model.regionText.get()
        flag 2 (0x4L): model.detailText.get()
        flag 3 (0x8L): model.priceText.get()
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
