-- Tables of the entities the parts map (H2 in MySQL mode, and MySQL/MariaDB).

-- component base (esb.component): content settings, custom form settings, e-builder action settings, module form mappings
CREATE TABLE IF NOT EXISTS esb_content_setting_main (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    content_base CLOB
);
CREATE TABLE IF NOT EXISTS esb_content_setting (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    main_id BIGINT, formula_id BIGINT, display_order INT, content_variable VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS custom_setform (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    form_type VARCHAR(64), business_module VARCHAR(64), application_id VARCHAR(64)
);
CREATE TABLE IF NOT EXISTS custom_setform_table (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    custom_id BIGINT, form_id VARCHAR(64), show_name VARCHAR(255), lang_id BIGINT, is_main TINYINT, order_num INT, basis_value BIGINT
);
CREATE TABLE IF NOT EXISTS custom_setform_detail (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    custom_id BIGINT, set_form_id BIGINT, param_name VARCHAR(255), show_name VARCHAR(255), lang_id BIGINT, param_type VARCHAR(64),
    is_array TINYINT, formula_value BIGINT, field_value CLOB, operate_type VARCHAR(64), switch_type VARCHAR(64), order_num INT,
    field_comments VARCHAR(1000), is_required TINYINT
);
CREATE TABLE IF NOT EXISTS esb_ebuilder_action (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    group_id BIGINT, source_id BIGINT, perator BIGINT, action_type VARCHAR(64), need_add TINYINT, filter_text CLOB, update_formula_id BIGINT,
    op_type VARCHAR(64), basis_value BIGINT, need_data TINYINT, update_condition VARCHAR(1000), update_policy VARCHAR(64),
    data_dr_with_calc TINYINT, is_physical TINYINT, null_opflag TINYINT
);
CREATE TABLE IF NOT EXISTS esb_ebuilder_action_detail (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    action_id BIGINT, field_id VARCHAR(64), field_code VARCHAR(255), is_arry BIGINT, formula_id BIGINT, sub_form_id VARCHAR(64),
    table_order BIGINT, data_index INT, field_type VARCHAR(64), component_key VARCHAR(128), is_orgin TINYINT, operator_code VARCHAR(64),
    assign_type VARCHAR(64), switch_type VARCHAR(64), entity_type VARCHAR(255), scope_type VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS esb_ebuilder_action_handle (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    action_id BIGINT, sub_form_id VARCHAR(64), table_order INT, basis_value BIGINT, op_type VARCHAR(64), filter_text CLOB, update_policy VARCHAR(64)
);
CREATE TABLE IF NOT EXISTS esb_ebuilder_action_other (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    action_id BIGINT, detail_id BIGINT, o_type VARCHAR(64), o_formula_id BIGINT, o_formula_type VARCHAR(64), order_num INT, n_formula_id BIGINT
);
CREATE TABLE IF NOT EXISTS esb_common_form_dict (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    item_type VARCHAR(64), browser_type VARCHAR(64), is_formula TINYINT
);
CREATE TABLE IF NOT EXISTS esb_common_form_main (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0
);
CREATE TABLE IF NOT EXISTS esb_common_form_mapping (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    mapping_id BIGINT, component_key VARCHAR(128), formula_id BIGINT
);

-- base (esb.base): tables of the base entities (columns = entity fields, exist=false skipped)
-- ActionFlowVersionEntity
CREATE TABLE IF NOT EXISTS esb_actionflow_version (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0,
    application_id BIGINT,
    flow_id BIGINT,
    name VARCHAR(4000),
    secret_key VARCHAR(4000),
    version INT
);
-- EsbApplicationEntity
CREATE TABLE IF NOT EXISTS esb_application (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0,
    name VARCHAR(4000),
    description VARCHAR(4000),
    type BIGINT,
    moudle VARCHAR(4000),
    kit_ident VARCHAR(4000),
    status VARCHAR(4000),
    active_version BIGINT,
    org_id BIGINT,
    org_id_wf BIGINT,
    interface_create TINYINT,
    business_object VARCHAR(4000),
    business_value VARCHAR(4000),
    primary_key VARCHAR(4000),
    parent_id BIGINT
);
-- EsbApplicationParamsEntity
CREATE TABLE IF NOT EXISTS esb_application_params (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0,
    application_pk BIGINT,
    tab_pk BIGINT,
    kit_ident VARCHAR(4000),
    kit_params_ident VARCHAR(4000),
    params_name VARCHAR(4000),
    params_key VARCHAR(4000),
    assign_type INT,
    sort_weight INT
);
-- EsbApplicationSceneEntity
CREATE TABLE IF NOT EXISTS esb_application_scene (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0,
    application_id BIGINT
);
-- EsbApplicationTabEntity
CREATE TABLE IF NOT EXISTS esb_application_tab (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0,
    application_pk BIGINT,
    name VARCHAR(4000),
    ident VARCHAR(4000),
    kit_ident VARCHAR(4000),
    kit_tab_ident VARCHAR(4000),
    data_range INT,
    sort_weight INT
);
-- EsbApplicationVariableEntity
CREATE TABLE IF NOT EXISTS esb_application_variable (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0,
    application_id BIGINT,
    scene_id BIGINT,
    name VARCHAR(4000),
    type VARCHAR(4000),
    `value` VARCHAR(4000),
    display_order INT
);
-- EsbDictEventEntity
CREATE TABLE IF NOT EXISTS esb_dict_event (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0,
    group_id VARCHAR(4000),
    name VARCHAR(4000),
    icon VARCHAR(4000),
    icon_bgc VARCHAR(4000),
    help_desc VARCHAR(4000),
    sort_weight INT,
    label_id INT,
    ident VARCHAR(4000),
    description VARCHAR(4000),
    description_label INT,
    event_type VARCHAR(4000)
);
-- EsbModuleTransferEntity
CREATE TABLE IF NOT EXISTS esb_module_transfer (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0,
    business_opt VARCHAR(4000),
    source_module VARCHAR(4000),
    target_module VARCHAR(4000)
);
-- MouldComponentEntity
CREATE TABLE IF NOT EXISTS esb_mould_component (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0,
    mould_id BIGINT,
    component_type VARCHAR(4000),
    icon VARCHAR(4000),
    icon_color VARCHAR(4000),
    component_name VARCHAR(4000),
    is_action TINYINT,
    component_data CLOB,
    label_id BIGINT
);
-- MouldComponentLinkEntity
CREATE TABLE IF NOT EXISTS esb_mould_component_link (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0,
    mould_id BIGINT,
    component_id BIGINT,
    source_component_id BIGINT
);
-- MouldInfoEntity
CREATE TABLE IF NOT EXISTS esb_mould_base (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0,
    mould_name VARCHAR(4000),
    mould_description VARCHAR(4000),
    mould_type BIGINT,
    top_color VARCHAR(4000),
    mould_name_label BIGINT,
    mould_des_label BIGINT
);
-- EsbOpenApiFunctionEntity
CREATE TABLE IF NOT EXISTS esb_open_api_function (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0
);
-- ApplicationEntity: the same row as EsbApplicationEntity, table esb_application above
-- EsbActionFlowFieldEntity
CREATE TABLE IF NOT EXISTS esb_actionflow_field (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0,
    application_id BIGINT,
    component_id BIGINT,
    business_object VARCHAR(4000),
    business_object_value VARCHAR(4000),
    is_action INT,
    component_type VARCHAR(4000)
);
-- EsbActionFlowModuleEntity
CREATE TABLE IF NOT EXISTS esb_actionflow_module (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0,
    application_id BIGINT,
    component_id BIGINT,
    module_key VARCHAR(4000),
    component_type VARCHAR(4000),
    is_action INT
);
-- EventEntity
CREATE TABLE IF NOT EXISTS esb_application_event (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0,
    type VARCHAR(128),
    name VARCHAR(4000),
    description VARCHAR(4000),
    max_concurrent INT,
    icon VARCHAR(4000),
    icon_color VARCHAR(4000),
    data_id BIGINT,
    application_id BIGINT,
    scene_id BIGINT,
    flow_id BIGINT
);
-- FlowActionEntity
CREATE TABLE IF NOT EXISTS esb_flow_action (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0,
    type VARCHAR(128),
    name VARCHAR(4000),
    description VARCHAR(4000),
    icon VARCHAR(4000),
    icon_color VARCHAR(4000),
    data_id BIGINT,
    flow_id BIGINT,
    display_order BIGINT
);
-- FlowActionLinkEntity
CREATE TABLE IF NOT EXISTS esb_flow_action_link (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0,
    source_id BIGINT,
    target_id BIGINT,
    flow_id BIGINT,
    source_status VARCHAR(4000)
);
-- RpcComponentFormulaValueEntity
CREATE TABLE IF NOT EXISTS esb_rpc_com_formula_value (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0,
    data_id BIGINT,
    param_name VARCHAR(4000),
    component_id BIGINT,
    formula_id BIGINT,
    field_type VARCHAR(128)
);
-- EsbInterfaceBaseEntity
CREATE TABLE IF NOT EXISTS esb_interface_base (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0,
    name VARCHAR(4000),
    system_pk BIGINT,
    interface_type VARCHAR(4000),
    resource_pk BIGINT,
    status INT,
    description VARCHAR(4000),
    ext CLOB,
    group_pk BIGINT,
    wsdl CLOB,
    select_method VARCHAR(4000),
    soap_version VARCHAR(4000),
    soap_address VARCHAR(4000),
    target_namespace VARCHAR(4000),
    file_id VARCHAR(4000),
    file_name VARCHAR(4000)
);
-- EsbTenantSetting
CREATE TABLE IF NOT EXISTS esb_tenant_setting (
    id BIGINT PRIMARY KEY,
    create_time TIMESTAMP NULL,
    update_time TIMESTAMP NULL,
    creator BIGINT,
    tenant_key VARCHAR(64),
    delete_type INT DEFAULT 0,
    is_open TINYINT,
    end_time DATE,
    max_flow_action_num INT
);

-- framework (esb.framework): tables of the framework entities, and of the base entities without @TableName that it maps
-- (the base entities with @TableName that it maps, e.g. esb_application, esb_application_event, are in the base block)
CREATE TABLE IF NOT EXISTS esb_dict_action_entity (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    name VARCHAR(255), icon VARCHAR(255), icon_bgc VARCHAR(255), help_desc VARCHAR(255), sort_weight INT,
    ident VARCHAR(255), group_id VARCHAR(255), label_id INT, description VARCHAR(1000), description_label INT,
    remote_component TINYINT, rpc_group_id VARCHAR(255), server_version VARCHAR(255), package_name VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS esb_general_component (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    component_type VARCHAR(255), ident VARCHAR(255), module_code VARCHAR(255), app_code VARCHAR(255),
    opportunity VARCHAR(255), app_name VARCHAR(255), event_name VARCHAR(255), label_id VARCHAR(255),
    is_dynamic VARCHAR(255), merge_id BIGINT, opportunity_merge BIGINT, browser_config VARCHAR(2000),
    operate_name VARCHAR(255), browser_label VARCHAR(255), type_identify VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS esb_general_merge (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    module_code VARCHAR(255), component_name VARCHAR(255), operate_name VARCHAR(255), browser_config VARCHAR(2000),
    app_name_label BIGINT, browser_label BIGINT, ident VARCHAR(255), app_name VARCHAR(255), component_name_label BIGINT,
    context_code VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS esb_event_context_field (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    module_name VARCHAR(255), trigger_code VARCHAR(255), show_name VARCHAR(255), field_description VARCHAR(1000),
    field_key VARCHAR(255), field_type VARCHAR(255), field_category VARCHAR(255), is_array INT, parent_id BIGINT,
    show_order INT, desc_label_id BIGINT, label_id BIGINT
);
CREATE TABLE IF NOT EXISTS esb_multilangset (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    langid INT, langtype VARCHAR(255), modifier BIGINT, tablefield VARCHAR(255), fieldvalue VARCHAR(2000),
    target_id BIGINT
);
CREATE TABLE IF NOT EXISTS flow_entity (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    event_attr VARCHAR(255), action_one_attr VARCHAR(255), action_two_attr VARCHAR(255), scene_id BIGINT
);


-- SDK (esb.common.sdk): business-form mappings (out-forms)
CREATE TABLE IF NOT EXISTS custom_outform (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    form_type VARCHAR(64), business_module VARCHAR(64), custom_id BIGINT
);
CREATE TABLE IF NOT EXISTS custom_outform_table (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    out_form_id BIGINT, set_form_id BIGINT, is_main TINYINT, order_num INT, basis_value BIGINT, ext_basis_value CLOB
);
CREATE TABLE IF NOT EXISTS custom_outform_detail (
    id BIGINT PRIMARY KEY, create_time TIMESTAMP NULL, update_time TIMESTAMP NULL, creator BIGINT, tenant_key VARCHAR(64), delete_type INT DEFAULT 0,
    out_form_id BIGINT, out_form_set_id BIGINT, cust_field_id BIGINT, param_name VARCHAR(255), formula_value BIGINT, field_value CLOB,
    switch_type VARCHAR(64), order_num INT, origin_value CLOB, is_array TINYINT, empty_skip TINYINT, dft_value VARCHAR(1000)
);

-- framework: the platform's approve-trigger table that EsbApplicationDao reads and writes
CREATE TABLE IF NOT EXISTS t_wf_esb_type_event (
    id BIGINT PRIMARY KEY, application_id BIGINT, workflow_module VARCHAR(64), workflow_id BIGINT, tenant_key VARCHAR(64), creator BIGINT
);
