/*
 * Dagger binding that builds ChilliLayoutHelper and sets its injected field. attach looks up one
 * binding per constructor parameter and one for the field. It must run before get or
 * injectMembers, which read those bindings. get calls the constructor with the resolved values and
 * then runs injectMembers.
 */
package com.avast.android.chilli.layout;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.avast.android.dagger.ApplicationBackup;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ChilliLayoutHelper$$InjectAdapter extends Binding<ChilliLayoutHelper> implements MembersInjector<ChilliLayoutHelper>, Provider<ChilliLayoutHelper> {
  private Binding<Context> parameter_context;
  private Binding<ChilliViewHandler<TextView>> parameter_textViewHandler;
  private Binding<ChilliViewHandler<EditText>> parameter_editTextHandler;
  private Binding<ChilliViewHandler<ToggleButton>> parameter_toggleButtonHandler;
  private Binding<ChilliViewHandlerFactory> field_mViewHandlerFactory;
  
  public ChilliLayoutHelper$$InjectAdapter() {
    // Serves both the plain key and the 'members/' key, and true marks it as a singleton, matching
    // @Singleton.
    super(ChilliLayoutHelper.class.getCanonicalName(), "members/" + ChilliLayoutHelper.class.getCanonicalName(), true, ChilliLayoutHelper.class);
  }
  
  @Override
  public void attach(Linker linker) {
    String key;
    
    // The '@Qualifier()/Type' form must match the @ApplicationBackup qualifier on the
    // constructor's Context parameter.
    key = "@" + ApplicationBackup.class.getCanonicalName() + "()/" + Context.class.getCanonicalName() + "";
    parameter_context = (Binding<Context>) linker.requestBinding(key, ChilliLayoutHelper.class);
    // Generic keys spell out the type argument, e.g. ChilliViewHandler<android.widget.TextView>,
    // so each handler type resolves separately.
    key = ChilliViewHandler.class.getCanonicalName() + "<" + TextView.class.getCanonicalName() + ">";
    parameter_textViewHandler = (Binding<ChilliViewHandler<TextView>>) linker.requestBinding(key, ChilliLayoutHelper.class);
    key = ChilliViewHandler.class.getCanonicalName() + "<" + EditText.class.getCanonicalName() + ">";
    parameter_editTextHandler = (Binding<ChilliViewHandler<EditText>>) linker.requestBinding(key, ChilliLayoutHelper.class);
    key = ChilliViewHandler.class.getCanonicalName() + "<" + ToggleButton.class.getCanonicalName() + ">";
    parameter_toggleButtonHandler = (Binding<ChilliViewHandler<ToggleButton>>) linker.requestBinding(key, ChilliLayoutHelper.class);
    key = ChilliViewHandlerFactory.class.getCanonicalName();
    field_mViewHandlerFactory = (Binding<ChilliViewHandlerFactory>) linker.requestBinding(key, ChilliLayoutHelper.class);
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(parameter_context);
    getBindings.add(parameter_textViewHandler);
    getBindings.add(parameter_editTextHandler);
    getBindings.add(parameter_toggleButtonHandler);
    // The factory counts as a members dependency because it is assigned to a field, not passed to
    // the constructor.
    injectMembersBindings.add(field_mViewHandlerFactory);
  }
  
  @Override
  public ChilliLayoutHelper get() {
    ChilliLayoutHelper result = new ChilliLayoutHelper(parameter_context.get(), parameter_textViewHandler.get(), parameter_editTextHandler.get(), parameter_toggleButtonHandler.get());
    // Runs after construction, so it overwrites the field the constructor already used.
    injectMembers(result);
    return result;
  }
  
  @Override
  public void injectMembers(ChilliLayoutHelper object) {
	    object.mViewHandlerFactory = field_mViewHandlerFactory.get();
	  }
}
