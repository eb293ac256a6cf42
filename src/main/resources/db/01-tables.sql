-- Tables of every entity. Types: Date -> DATETIME(3) (update_time is the @Version column),
-- BigDecimal -> DECIMAL(18,6), Boolean -> BIT, enums -> their constant name. No foreign keys:
-- every association ignores a missing row.

CREATE TABLE IF NOT EXISTS mdm_company (
    ext int default 0 not null,
    id bigint not null,
    code varchar(255) not null,
    company_type varchar(255) not null,
    create_time datetime(3),
    create_user_id bigint,
    is_deleted bit not null default 0,
    is_disabled bit not null default 0,
    name varchar(255) not null,
    order_no integer,
    simple varchar(255),
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mdm_company_material (
    ext int default 0 not null,
    id bigint not null,
    company_id bigint not null,
    create_time datetime(3),
    create_user_id bigint,
    material_id bigint not null,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mdm_cost_center (
    ext int default 0 not null,
    id bigint not null,
    code varchar(255) not null,
    create_time datetime(3),
    create_user_id bigint,
    erp_code varchar(255),
    erp_company_code varchar(255),
    factory_id bigint not null,
    is_deleted bit not null default 0,
    is_disabled bit not null default 0,
    name varchar(255) not null,
    order_no integer,
    simple varchar(255),
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mdm_cycle_package_type (
    ext int default 0 not null,
    id bigint not null,
    code varchar(255) not null,
    create_time datetime(3),
    create_user_id bigint,
    is_deleted bit not null default 0,
    is_disabled bit not null default 0,
    name varchar(255) not null,
    order_no integer,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mdm_factory (
    ext int default 0 not null,
    id bigint not null,
    address varchar(255),
    code varchar(255) not null,
    create_time datetime(3),
    create_user_id bigint,
    erp_code varchar(255),
    is_deleted bit not null default 0,
    is_disabled bit not null default 0,
    name varchar(255) not null,
    order_no integer,
    simple varchar(255),
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mdm_form_def (
    ext int default 0 not null,
    id bigint not null,
    code varchar(255) not null,
    create_time datetime(3),
    create_user_id bigint,
    form_view_id bigint,
    is_deleted bit not null default 0,
    is_disabled bit not null default 0,
    name varchar(255) not null,
    order_no integer,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mdm_form_def_item (
    ext int default 0 not null,
    id bigint not null,
    code varchar(255) not null,
    comment varchar(255),
    create_time datetime(3),
    create_user_id bigint,
    form_def_id bigint not null,
    form_input_type varchar(255) not null,
    is_contain_max bit,
    is_contain_min bit,
    is_deleted bit not null default 0,
    is_disabled bit not null default 0,
    is_required bit not null default 0,
    max_value decimal(18,6),
    min_value decimal(18,6),
    order_no integer,
    title varchar(255) not null,
    unit varchar(255),
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mdm_incomming_barcode (
    ext int default 0 not null,
    id bigint not null,
    capacity decimal(18,6),
    create_time datetime(3),
    create_user_id bigint,
    factory_id bigint not null,
    is_deleted bit not null default 0,
    is_disabled bit not null default 0,
    material_id bigint not null,
    package_level varchar(255) not null,
    supplier_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mdm_material (
    ext int default 0 not null,
    id bigint not null,
    code varchar(255) not null,
    create_time datetime(3),
    create_user_id bigint,
    factory_id bigint not null,
    is_batch bit,
    is_deleted bit not null default 0,
    name varchar(255) not null,
    spec varchar(255),
    unit varchar(255),
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mdm_move_type (
    ext int default 0 not null,
    id bigint not null,
    barcode_print_template_id bigint,
    code varchar(255) not null,
    create_time datetime(3),
    create_user_id bigint,
    fixed_batch_number bit,
    fixed_out_batch_number bit,
    fixed_supplier bit,
    inbound_erp_code varchar(255),
    inbound_print_template_id bigint,
    is_allow_full_package bit,
    is_allow_no_plan bit,
    is_allow_over_plan bit,
    is_auto_in bit,
    is_check_fifo bit,
    is_check_off_shelf bit,
    is_check_on_shelf bit,
    is_deleted bit not null default 0,
    is_disabled bit not null default 0,
    is_forbidden_cancel bit,
    is_forbidden_close bit,
    is_forbidden_create bit,
    is_forbidden_edit bit,
    is_forbidden_edit_item bit,
    is_forbidden_execute bit,
    is_forbidden_execute_print bit,
    is_forbidden_print bit,
    is_forbidden_write_off bit,
    is_generate_barcode bit,
    is_generate_off_task bit,
    is_generate_on_task bit,
    is_need_audit bit,
    is_need_inspection bit,
    is_no_storage_plan bit,
    move_plan_print_template_id bigint,
    name varchar(255) not null,
    order_no integer,
    out_suggest_fifo bit,
    outbound_erp_code varchar(255),
    outbound_print_template_id bigint,
    pre_type varchar(255) not null,
    source_type varchar(255) not null,
    storage_status varchar(255),
    target_type varchar(255) not null,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mdm_package_type (
    ext int default 0 not null,
    id bigint not null,
    code varchar(255) not null,
    create_time datetime(3),
    create_user_id bigint,
    factory_id bigint not null,
    is_deleted bit not null default 0,
    name varchar(255) not null,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mdm_package_type_material (
    ext int default 0 not null,
    id bigint not null,
    create_time datetime(3),
    create_user_id bigint,
    material_id bigint not null,
    package_type_id bigint not null,
    store_capacity decimal(18,6),
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mdm_project (
    ext int default 0 not null,
    id bigint not null,
    code varchar(255) not null,
    create_time datetime(3),
    create_user_id bigint,
    erp_code varchar(255),
    erp_company_code varchar(255),
    factory_id bigint not null,
    is_deleted bit not null default 0,
    is_disabled bit not null default 0,
    name varchar(255) not null,
    order_no integer,
    simple varchar(255),
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mdm_store_area (
    ext int default 0 not null,
    id bigint not null,
    code varchar(255) not null,
    create_time datetime(3),
    create_user_id bigint,
    factory_id bigint not null,
    is_deleted bit not null default 0,
    is_disabled bit not null default 0,
    is_generate_off_task bit,
    is_generate_on_task bit,
    name varchar(255) not null,
    order_no integer,
    update_time datetime(3),
    update_user_id bigint,
    warehouse_id bigint not null,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mdm_store_location (
    ext int default 0 not null,
    id bigint not null,
    code varchar(255) not null,
    create_time datetime(3),
    create_user_id bigint,
    factory_id bigint not null,
    is_deleted bit not null default 0,
    is_disabled bit not null default 0,
    name varchar(255) not null,
    order_no integer,
    pallet_limit integer,
    sn varchar(255),
    store_area_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    warehouse_id bigint not null,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mdm_warehouse (
    ext int default 0 not null,
    id bigint not null,
    code varchar(255) not null,
    create_time datetime(3),
    create_user_id bigint,
    erp_code varchar(255),
    erp_company_code varchar(255),
    factory_id bigint not null,
    group_code varchar(255),
    is_check_fifo bit,
    is_check_off_shelf bit,
    is_check_on_shelf bit,
    is_deleted bit not null default 0,
    is_disabled bit not null default 0,
    is_generate_off_task bit,
    is_generate_on_task bit,
    is_lock bit,
    is_package bit not null default 0,
    is_storage bit not null default 0,
    name varchar(255) not null,
    order_no integer,
    simple varchar(255),
    update_time datetime(3),
    update_user_id bigint,
    warehouse_category_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mdm_warehouse_move_type (
    ext int default 0 not null,
    id bigint not null,
    create_time datetime(3),
    create_user_id bigint,
    factory_id bigint not null,
    is_deleted bit not null default 0,
    move_direct varchar(255) not null,
    move_type_id bigint not null,
    update_time datetime(3),
    update_user_id bigint,
    warehouse_id bigint not null,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mm_purchase_order (
    ext int default 0 not null,
    id bigint not null,
    create_time datetime(3),
    create_user_id bigint,
    factory_id bigint not null,
    no varchar(255) not null,
    status varchar(255) not null,
    supplier_id bigint not null,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mm_purchase_order_item (
    ext int default 0 not null,
    id bigint not null,
    comment varchar(255),
    create_time datetime(3),
    create_user_id bigint,
    erp_item_no varchar(255),
    finished_quantity decimal(18,6) not null,
    is_deleted bit not null default 0,
    item_no integer not null,
    material_id bigint not null,
    need_inspection bit,
    plan_quantity decimal(18,6) not null,
    purchase_order_id bigint not null,
    quantity decimal(18,6) not null,
    update_time datetime(3),
    update_user_id bigint,
    warehouse_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mm_return_order (
    ext int default 0 not null,
    id bigint not null,
    create_time datetime(3),
    create_user_id bigint,
    customer_id bigint not null,
    factory_id bigint not null,
    no varchar(255) not null,
    status varchar(255) not null,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mm_return_order_item (
    ext int default 0 not null,
    id bigint not null,
    create_time datetime(3),
    create_user_id bigint,
    is_deleted bit not null default 0,
    item_no integer not null,
    material_id bigint not null,
    plan_quantity decimal(18,6) not null,
    quantity decimal(18,6) not null,
    return_order_id bigint not null,
    update_time datetime(3),
    update_user_id bigint,
    warehouse_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mm_sales_order (
    ext int default 0 not null,
    id bigint not null,
    create_time datetime(3),
    create_user_id bigint,
    customer_id bigint not null,
    factory_id bigint not null,
    no varchar(255) not null,
    status varchar(255) not null,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mm_sales_order_item (
    ext int default 0 not null,
    id bigint not null,
    comment varchar(255),
    create_time datetime(3),
    create_user_id bigint,
    erp_item_no varchar(255),
    finished_quantity decimal(18,6) not null,
    is_deleted bit not null default 0,
    item_no integer not null,
    material_id bigint not null,
    plan_quantity decimal(18,6) not null,
    quantity decimal(18,6) not null,
    sales_order_id bigint not null,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_data_view (
    id bigint not null,
    code varchar(255) not null,
    name varchar(255),
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_dict (
    id bigint not null,
    code varchar(255) not null,
    name varchar(255),
    parent_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_interface_function (
    ext int default 0 not null,
    id bigint not null,
    code varchar(255) not null,
    create_time datetime(3),
    create_user_id bigint,
    interface_server_id bigint not null,
    name varchar(255) not null,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_interface_log (
    ext int default 0 not null,
    id bigint not null,
    interface_queue_id bigint not null,
    is_success bit not null default 0,
    request_body longtext,
    request_time datetime(3) not null,
    response_body longtext,
    response_code varchar(255),
    response_message varchar(255),
    response_time datetime(3) not null,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_interface_queue (
    ext int default 0 not null,
    id bigint not null,
    create_time datetime(3),
    create_user_id bigint,
    interface_function_id bigint not null,
    request_body longtext,
    response_body longtext,
    response_code varchar(255),
    response_message varchar(255),
    sent_count integer not null,
    serial_no varchar(255) not null,
    status varchar(255) not null,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_interface_server (
    ext int default 0 not null,
    id bigint not null,
    create_time datetime(3),
    create_user_id bigint,
    name varchar(255),
    resend_count integer not null,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_interface_url (
    ext int default 0 not null,
    id bigint not null,
    create_time datetime(3),
    create_user_id bigint,
    interface_server_id bigint not null,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_print_template (
    id bigint not null,
    code varchar(255) not null,
    content longtext,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_sequence_setting (
    id bigint not null,
    code varchar(255) not null,
    date_format varchar(255),
    infix varchar(255),
    prefix varchar(255),
    serial_bit integer not null,
    suffix varchar(255),
    current_value bigint default 0 not null,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_setting (
    id bigint not null,
    code varchar(255) not null,
    setting_value varchar(255),
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_user (
    ext int default 0 not null,
    id bigint not null,
    account varchar(255) not null,
    data_permission varchar(255),
    is_disabled bit not null default 0,
    name varchar(255),
    password varchar(255) not null,
    last_factory_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_asn (
    ext int default 0 not null,
    id bigint not null,
    create_time datetime(3),
    create_user_id bigint,
    est_arrival_time datetime(3),
    factory_id bigint not null,
    no varchar(255) not null,
    status varchar(255) not null,
    supplier_id bigint not null,
    update_time datetime(3),
    update_user_id bigint,
    warehouse_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_asn_item (
    ext int default 0 not null,
    id bigint not null,
    asn_id bigint not null,
    batch_number varchar(255),
    carton_capacity decimal(18,6),
    case_capacity decimal(18,6),
    comment varchar(255),
    create_time datetime(3),
    create_user_id bigint,
    finished_quantity decimal(18,6),
    item_no integer not null,
    material_id bigint not null,
    pallet_capacity decimal(18,6),
    plan_quantity decimal(18,6),
    quantity decimal(18,6),
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_asn_storage (
    ext int default 0 not null,
    id bigint not null,
    asn_item_id bigint not null,
    batch_number varchar(255),
    carton_barcode_id bigint,
    case_barcode_id bigint,
    create_time datetime(3),
    create_user_id bigint,
    extend_data1 varchar(255),
    extend_data2 varchar(255),
    extend_data3 varchar(255),
    extend_data4 varchar(255),
    extend_data5 varchar(255),
    material_id bigint not null,
    pallet_barcode_id bigint,
    quantity decimal(18,6) not null,
    single_barcode_id bigint,
    supplier_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_barcode (
    ext int default 0 not null,
    id bigint not null,
    batch_number varchar(255),
    capacity decimal(18,6),
    create_mode varchar(255) not null,
    create_time datetime(3),
    create_user_id bigint,
    factory_id bigint not null,
    has_children bit not null default 0,
    is_deleted bit not null default 0,
    is_mixed bit not null default 0,
    is_printed bit not null default 0,
    item_no integer,
    item_total integer,
    material_id bigint,
    no varchar(255) not null,
    package_level varchar(255) not null,
    package_type_id bigint,
    parent_id bigint,
    pre_id bigint,
    pre_model varchar(255),
    pre_no varchar(255),
    print_template_id bigint,
    print_time datetime(3),
    quantity decimal(18,6),
    store_location_id bigint,
    supplier_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    warehouse_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_barcode_history (
    ext int default 0 not null,
    id bigint not null,
    barcode_history_type varchar(255) not null,
    barcode_id bigint not null,
    comment varchar(255),
    create_time datetime(3),
    create_user_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_enter_time (
    ext int default 0 not null,
    id bigint not null,
    batch_number varchar(255),
    create_time datetime(3),
    create_user_id bigint,
    factory_id bigint not null,
    first_time datetime(3) not null,
    inbound_item_id bigint,
    material_id bigint not null,
    supplier_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_inbound (
    ext int default 0 not null,
    id bigint not null,
    comment varchar(255),
    create_time datetime(3),
    create_user_id bigint,
    erp_no varchar(255),
    factory_id bigint not null,
    is_printed bit not null default 0,
    is_write_off bit,
    move_plan_id bigint,
    move_type_id bigint not null,
    no varchar(255) not null,
    pre_id bigint,
    pre_model varchar(255),
    pre_no varchar(255),
    print_template_id bigint,
    source_code varchar(255),
    source_company_id bigint,
    source_cost_center_id bigint,
    source_name varchar(255),
    source_project_id bigint,
    source_warehouse_id bigint,
    status varchar(255) not null,
    update_time datetime(3),
    update_user_id bigint,
    warehouse_id bigint not null,
    write_off_inbound_id bigint,
    write_off_inbound_no varchar(255),
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_inbound_barcode (
    ext int default 0 not null,
    id bigint not null,
    barcode_id bigint not null,
    create_time datetime(3),
    create_user_id bigint,
    inbound_item_id bigint not null,
    is_current bit not null default 0,
    quantity decimal(18,6) not null,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_inbound_item (
    ext int default 0 not null,
    id bigint not null,
    balance_quantity decimal(18,6),
    batch_number varchar(255),
    comment varchar(255),
    create_time datetime(3),
    create_user_id bigint,
    erp_item_no varchar(255),
    extend_data1 varchar(255),
    extend_data2 varchar(255),
    extend_data3 varchar(255),
    extend_data4 varchar(255),
    extend_data5 varchar(255),
    inbound_id bigint not null,
    item_no integer not null,
    material_id bigint not null,
    move_plan_item_id bigint,
    pre_id bigint,
    pre_model varchar(255),
    pre_no varchar(255),
    quantity decimal(18,6) not null,
    storage_status varchar(255) not null,
    supplier_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_inbound_storage (
    ext int default 0 not null,
    id bigint not null,
    batch_number varchar(255),
    carton_barcode_id bigint,
    case_barcode_id bigint,
    create_time datetime(3),
    create_user_id bigint,
    extend_data1 varchar(255),
    extend_data2 varchar(255),
    extend_data3 varchar(255),
    extend_data4 varchar(255),
    extend_data5 varchar(255),
    inbound_item_id bigint not null,
    material_id bigint not null,
    pallet_barcode_id bigint,
    quantity decimal(18,6) not null,
    single_barcode_id bigint,
    storage_id bigint,
    storage_status varchar(255) not null,
    supplier_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_inventory (
    ext int default 0 not null,
    id bigint not null,
    create_time datetime(3),
    create_user_id bigint,
    factory_id bigint not null,
    finish_time datetime(3),
    no varchar(255) not null,
    start_time datetime(3),
    status varchar(255) not null,
    store_area_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    warehouse_id bigint not null,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_inventory_item (
    ext int default 0 not null,
    id bigint not null,
    actual_quantity decimal(18,6),
    barcode_id bigint,
    batch_number varchar(255),
    create_time datetime(3),
    create_user_id bigint,
    difference_quantity decimal(18,6),
    inventory_id bigint not null,
    material_id bigint,
    quantity decimal(18,6) not null,
    status varchar(255) not null,
    store_location_id bigint,
    supplier_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_location_change (
    ext int default 0 not null,
    id bigint not null,
    barcode_id bigint not null,
    create_time datetime(3),
    create_user_id bigint,
    new_location_id bigint,
    old_location_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_move_plan (
    ext int default 0 not null,
    id bigint not null,
    comment varchar(255),
    create_time datetime(3),
    create_user_id bigint,
    erp_no varchar(255),
    est_finish_time datetime(3),
    factory_id bigint not null,
    has_inbound bit not null default 0,
    has_outbound bit not null default 0,
    is_barcode bit,
    is_printed bit not null default 0,
    move_type_id bigint not null,
    no varchar(255) not null,
    pre_id bigint,
    pre_model varchar(255),
    pre_no varchar(255),
    print_template_id bigint,
    source_code varchar(255),
    source_company_id bigint,
    source_cost_center_id bigint,
    source_name varchar(255),
    source_project_id bigint,
    source_warehouse_id bigint,
    status varchar(255) not null,
    target_code varchar(255),
    target_company_id bigint,
    target_cost_center_id bigint,
    target_name varchar(255),
    target_project_id bigint,
    target_warehouse_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_move_plan_item (
    ext int default 0 not null,
    id bigint not null,
    available_quantity decimal(18,6),
    batch_number varchar(255),
    carton_capacity decimal(18,6),
    case_capacity decimal(18,6),
    comment varchar(255),
    create_time datetime(3),
    create_user_id bigint,
    erp_item_no varchar(255),
    extend_data1 varchar(255),
    extend_data2 varchar(255),
    extend_data3 varchar(255),
    extend_data4 varchar(255),
    extend_data5 varchar(255),
    inbound_quantity decimal(18,6) not null,
    inspection_status varchar(255),
    item_no integer not null,
    material_id bigint not null,
    move_plan_id bigint not null,
    off_quantity decimal(18,6) not null,
    on_quantity decimal(18,6) not null,
    outbound_quantity decimal(18,6) not null,
    pallet_capacity decimal(18,6),
    pre_id bigint,
    pre_model varchar(255),
    pre_no varchar(255),
    quantity decimal(18,6) not null,
    storage_status varchar(255),
    supplier_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_move_plan_storage (
    ext int default 0 not null,
    id bigint not null,
    batch_number varchar(255),
    carton_barcode_id bigint,
    case_barcode_id bigint,
    create_time datetime(3),
    create_user_id bigint,
    extend_data1 varchar(255),
    extend_data2 varchar(255),
    extend_data3 varchar(255),
    extend_data4 varchar(255),
    extend_data5 varchar(255),
    material_id bigint not null,
    move_plan_item_id bigint,
    pallet_barcode_id bigint,
    quantity decimal(18,6),
    single_barcode_id bigint,
    storage_status varchar(255) not null,
    supplier_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_off_task (
    ext int default 0 not null,
    id bigint not null,
    barcode_id bigint,
    batch_number varchar(255),
    create_time datetime(3),
    create_user_id bigint,
    factory_id bigint not null,
    material_id bigint,
    move_plan_item_id bigint,
    need_pick bit,
    off_quantity decimal(18,6),
    off_store_location_id bigint,
    off_time datetime(3),
    off_user_id bigint,
    quantity decimal(18,6),
    status varchar(255) not null,
    storage_status varchar(255),
    suggest_store_location_id bigint not null,
    supplier_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    warehouse_id bigint not null,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_off_task_item (
    ext int default 0 not null,
    id bigint not null,
    barcode_id bigint not null,
    create_time datetime(3),
    create_user_id bigint,
    off_quantity decimal(18,6) not null,
    off_store_location_id bigint not null,
    off_task_id bigint not null,
    off_time datetime(3) not null,
    source_barcode_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_on_task (
    ext int default 0 not null,
    id bigint not null,
    barcode_id bigint not null,
    create_time datetime(3),
    create_user_id bigint,
    factory_id bigint not null,
    inbound_item_id bigint,
    material_code varchar(255),
    on_store_location_id bigint,
    on_time datetime(3),
    on_user_id bigint,
    status varchar(255) not null,
    suggest_store_location_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    warehouse_id bigint not null,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_outbound (
    ext int default 0 not null,
    id bigint not null,
    comment varchar(255),
    create_time datetime(3),
    create_user_id bigint,
    erp_no varchar(255),
    factory_id bigint not null,
    is_printed bit not null default 0,
    is_write_off bit,
    move_plan_id bigint,
    move_type_id bigint not null,
    no varchar(255) not null,
    pre_id bigint,
    pre_model varchar(255),
    pre_no varchar(255),
    print_template_id bigint,
    status varchar(255) not null,
    target_code varchar(255),
    target_company_id bigint,
    target_cost_center_id bigint,
    target_name varchar(255),
    target_project_id bigint,
    target_warehouse_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    warehouse_id bigint not null,
    write_off_outbound_id bigint,
    write_off_outbound_no varchar(255),
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_outbound_barcode (
    ext int default 0 not null,
    id bigint not null,
    barcode_id bigint not null,
    create_time datetime(3),
    create_user_id bigint,
    is_current bit not null default 0,
    outbound_item_id bigint not null,
    quantity decimal(18,6) not null,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_outbound_item (
    ext int default 0 not null,
    id bigint not null,
    balance_quantity decimal(18,6),
    batch_number varchar(255),
    comment varchar(255),
    create_time datetime(3),
    create_user_id bigint,
    erp_item_no varchar(255),
    extend_data1 varchar(255),
    extend_data2 varchar(255),
    extend_data3 varchar(255),
    extend_data4 varchar(255),
    extend_data5 varchar(255),
    item_no integer not null,
    material_id bigint not null,
    move_plan_item_id bigint,
    outbound_id bigint not null,
    pre_id bigint,
    pre_model varchar(255),
    pre_no varchar(255),
    quantity decimal(18,6) not null,
    storage_status varchar(255) not null,
    supplier_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_outbound_storage (
    ext int default 0 not null,
    id bigint not null,
    batch_number varchar(255),
    carton_barcode_id bigint,
    case_barcode_id bigint,
    create_time datetime(3),
    create_user_id bigint,
    extend_data1 varchar(255),
    extend_data2 varchar(255),
    extend_data3 varchar(255),
    extend_data4 varchar(255),
    extend_data5 varchar(255),
    material_id bigint not null,
    outbound_item_id bigint not null,
    pallet_barcode_id bigint,
    quantity decimal(18,6) not null,
    single_barcode_id bigint,
    storage_id bigint,
    storage_status varchar(255) not null,
    supplier_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_storage (
    ext int default 0 not null,
    id bigint not null,
    batch_number varchar(255),
    carton_barcode_id bigint,
    case_barcode_id bigint,
    create_time datetime(3),
    create_user_id bigint,
    extend_data1 varchar(255),
    extend_data2 varchar(255),
    extend_data3 varchar(255),
    extend_data4 varchar(255),
    extend_data5 varchar(255),
    factory_id bigint not null,
    material_id bigint not null,
    pallet_barcode_id bigint,
    quantity decimal(18,6) not null,
    single_barcode_id bigint,
    storage_status varchar(255) not null,
    store_location_id bigint,
    supplier_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    warehouse_id bigint not null,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_storage_lock (
    ext int default 0 not null,
    id bigint not null,
    batch_number varchar(255),
    create_time datetime(3),
    create_user_id bigint,
    factory_id bigint not null,
    locked_quantity decimal(18,6) not null,
    material_id bigint not null,
    move_plan_item_id bigint not null,
    storage_status varchar(255) not null,
    supplier_id bigint,
    update_time datetime(3),
    update_user_id bigint,
    warehouse_id bigint not null,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wm_warehouse_storage_setting (
    ext int default 0 not null,
    id bigint not null,
    create_time datetime(3),
    create_user_id bigint,
    material_id bigint not null,
    max_quantity decimal(18,6),
    min_quantity decimal(18,6),
    update_time datetime(3),
    update_user_id bigint,
    warehouse_id bigint not null,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- The client's table data of an entity (ServiceBase.saveTableData), under the entity id.
CREATE TABLE IF NOT EXISTS sys_table_data (
    id bigint not null,
    data longtext,
    primary key (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
