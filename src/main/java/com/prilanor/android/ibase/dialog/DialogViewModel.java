package com.prilanor.android.ibase.dialog;

import model.BaseModel;

/** The view model of a CommonDialogFragment that names none of its own. */
public class DialogViewModel extends IBaseDialogViewModel<BaseModel> {
    @Override
    public BaseModel createModel() {
        return new BaseModel();
    }
}
